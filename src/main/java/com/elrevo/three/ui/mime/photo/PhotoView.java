/*
 * Receives the loaded photo list from the presenter so the screen can display it.
 */
package com.elrevo.three.ui.mime.photo;

import com.elrevo.three.entitys.PhotosEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface PhotoView extends BaseView {
    void showList(List<PhotosEntity> list);
}
