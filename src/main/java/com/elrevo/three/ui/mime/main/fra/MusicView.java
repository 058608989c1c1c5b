/*
 * Screen side of a music list, which receives the loaded tracks to display.
 */
package com.elrevo.three.ui.mime.main.fra;

import com.elrevo.three.entitys.MusicEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface MusicView extends BaseView {
    void showAll(List<MusicEntity> musicEntities);
}
