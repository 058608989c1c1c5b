// Stand-in for the base library: the confirm dialog's click listener.
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
