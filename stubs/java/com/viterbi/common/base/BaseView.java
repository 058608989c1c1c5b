// Stand-in for the base library: the view side that a presenter talks to.
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();
}
