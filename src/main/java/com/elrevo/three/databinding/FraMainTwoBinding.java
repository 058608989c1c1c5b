/*
 * Holds non-null references to six views of its layout, a TabLayout and ViewPager2 pair, play and
 * stop ImageViews, and two TextViews (musicName, musicSonger), supplied by FraMainTwoBindingImpl.
 */
package com.elrevo.three.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FraMainTwoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivStop;
    @NonNull
    public final TextView musicName;
    @NonNull
    public final TextView musicSonger;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Parameters follow field-name order, while the subclass reads them from slots 3, 6, 4, 5, 1
     * and 2 of its mapped array.
     */
    protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlay,
            ImageView ivStop, TextView musicName, TextView musicSonger, TabLayout tabLayout, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.ivStop = ivStop;
        this.musicName = musicName;
        this.musicSonger = musicSonger;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }
}
