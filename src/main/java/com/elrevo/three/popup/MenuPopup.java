/*
 * Bottom menu shown in a PopupWindow. The layout is inflated once in the constructor and reused,
 * and each showMenu call rebinds the close button and the six entries to the caller's listener
 * before showing.
 */
package com.elrevo.three.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quk.dspzzsq.R;

public class MenuPopup {
    private static final int[] ENTRIES = {R.id.tv_pop1, R.id.tv_pop2, R.id.tv_pop3,
            R.id.tv_pop4, R.id.tv_pop5, R.id.tv_pop6};
    private final View contentView;
    private final PopupWindow popupWindow;

    public MenuPopup(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_menu, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background plus outside-touchable lets a tap outside the window dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public void showMenu(View anchor, View.OnClickListener l) {
        // The close button gets the listener as it is, without dismissing here.
        contentView.findViewById(R.id.iv_pop_close).setOnClickListener(l);
        for (int id : ENTRIES) {
            // An entry opens the picker, so the menu closes before the click is handed on.
            contentView.findViewById(id).setOnClickListener(v -> {
                popDismiss();
                l.onClick(v);
            });
        }
        // Keeps an already visible window from being shown a second time.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Does nothing when the window is already hidden.
     */
    public void popDismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
