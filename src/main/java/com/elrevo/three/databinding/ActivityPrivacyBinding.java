/*
 * Holds non-null references to five views of its layout, three EditText fields, a Button and an
 * ImageView, which ActivityPrivacyBindingImpl supplies when it binds the inflated view tree.
 */
package com.elrevo.three.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOk;
    @NonNull
    public final EditText etPsw;
    @NonNull
    public final EditText etRePsw;
    @NonNull
    public final EditText etTishi;
    @NonNull
    public final ImageView ivBack;

    /**
     * Arguments arrive in field-name order; the subclass takes each from its own slot in the
     * mapped array, so the two orders differ.
     */
    protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOk,
            EditText etPsw, EditText etRePsw, EditText etTishi, ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.etPsw = etPsw;
        this.etRePsw = etRePsw;
        this.etTishi = etTishi;
        this.ivBack = ivBack;
    }
}
