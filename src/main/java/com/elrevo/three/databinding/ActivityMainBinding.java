/*
 * Base binding holding the main layout's views: a ViewPager2 page host, three radio buttons, an
 * ImageView and a ConstraintLayout. The constructor only stores the references handed over by the
 * subclass. The fields are final and annotated non-null, so the subclass must supply every view.
 */
package com.elrevo.three.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clGive;
    @NonNull
    public final ImageView ivOneAdd;
    @NonNull
    public final ViewPager2 mainPage;
    @NonNull
    public final RadioButton rbMy;
    @NonNull
    public final RadioButton rbOne;
    @NonNull
    public final RadioButton rbTwo;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clGive,
            ImageView ivOneAdd, ViewPager2 mainPage, RadioButton rbMy, RadioButton rbOne, RadioButton rbTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGive = clGive;
        this.ivOneAdd = ivOneAdd;
        this.mainPage = mainPage;
        this.rbMy = rbMy;
        this.rbOne = rbOne;
        this.rbTwo = rbTwo;
    }
}
