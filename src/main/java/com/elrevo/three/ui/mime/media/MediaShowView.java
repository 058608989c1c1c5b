/*
 * View contract that receives the loaded media file list to display.
 */
package com.elrevo.three.ui.mime.media;

import com.elrevo.three.entitys.FilesEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface MediaShowView extends BaseView {

    void showAll(List<FilesEntity> filesEntities);

}
