/*
 * Contract for loading the tracks of one category by name.
 */
package com.elrevo.three.ui.mime.main.fra;

import com.viterbi.common.base.BasePresenter;

public interface MusicPresenter extends BasePresenter {
    void loadCategory(String type);

}
