/*
 * Declares the call that loads the photo list for one album type.
 */
package com.elrevo.three.ui.mime.photo;

import com.viterbi.common.base.BasePresenter;

public interface PhotoPresenter extends BasePresenter {
    void loadPhotos(String type);
}
