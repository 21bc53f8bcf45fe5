/*
 * Holds the main layout's bottom tab bar and its view pager as typed fields, so callers reach them
 * without findViewById.
 */
package com.dn.sharingan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout mainBottomLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager mainViewpager;

    /**
     * Both views arrive already found and cast; _localFieldCount goes to ViewDataBinding as the
     * count of observed fields.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout mainBottomLayout
        , androidx.viewpager.widget.ViewPager mainViewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainBottomLayout = mainBottomLayout;
        this.mainViewpager = mainViewpager;
    }
}
