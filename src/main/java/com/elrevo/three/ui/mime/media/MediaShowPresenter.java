/*
 * Presenter contract that loads media files of a given type.
 */
package com.elrevo.three.ui.mime.media;

import com.viterbi.common.base.BasePresenter;

public interface MediaShowPresenter extends BasePresenter {

    void loadFiles(int type);

}
