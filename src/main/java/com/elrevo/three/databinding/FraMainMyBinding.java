/*
 * Holds non-null references to seven views of its layout, five LinearLayout rows, a Switch (stGxh)
 * and a TextView (tvCache), which FraMainMyBindingImpl supplies from the bound view tree.
 */
package com.elrevo.three.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainMyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMineAboutUs;
    @NonNull
    public final LinearLayout llMineClear;
    @NonNull
    public final LinearLayout llMineMessage;
    @NonNull
    public final LinearLayout llMineTiaokuan;
    @NonNull
    public final LinearLayout llMineYinsi;
    @NonNull
    public final Switch stGxh;
    @NonNull
    public final TextView tvCache;

    /**
     * Parameters follow field-name order, which differs from the slot order the subclass reads
     * them in, so adding a view means editing both lists.
     */
    protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMineAboutUs,
            LinearLayout llMineClear, LinearLayout llMineMessage, LinearLayout llMineTiaokuan,
            LinearLayout llMineYinsi, Switch stGxh, TextView tvCache) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMineAboutUs = llMineAboutUs;
        this.llMineClear = llMineClear;
        this.llMineMessage = llMineMessage;
        this.llMineTiaokuan = llMineTiaokuan;
        this.llMineYinsi = llMineYinsi;
        this.stGxh = stGxh;
        this.tvCache = tvCache;
    }
}
