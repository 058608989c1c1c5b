// Stand-in for the base library: marker type of the screens' presenters.
package com.viterbi.common.base;

public interface BasePresenter {
}
