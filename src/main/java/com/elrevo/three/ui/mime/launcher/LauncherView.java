package com.elrevo.three.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

/**
 * 启动页View层
 */
public interface LauncherView extends BaseView {

    /**
     * 跳转主页
     */
    void toMain();
}
