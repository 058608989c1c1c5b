// Stand-in for the base library: a presenter that keeps its view.
package com.viterbi.common.base;

public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;

    public BaseCommonPresenter(V view) {
        this.view = view;
    }
}
