package com.elrevo.three.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/**
 * 启动页Presenter层
 */
public interface LauncherPresenter extends BasePresenter {

    /**
     * 启动页跳转判断
     */
    void startLaunch();

}
