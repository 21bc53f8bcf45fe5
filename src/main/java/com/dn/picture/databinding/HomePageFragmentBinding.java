/*
 * Exposes typed references to a layout made of an app bar holding a banner container and Banner
 * pager, a tool bar with a member icon, a RecyclerView, a plain spacer view and an included
 * network-error layout. The subclass resolves all of them once from the inflated hierarchy and
 * passes them to the constructor in a fixed parameter order.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomePageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout abBanner;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.to.aboomy.pager2banner.Banner banner;
    /**
     * This field is a nested binding for an included layout rather than a View, so the included
     * layout's own views are reached through it.
     */
    @NonNull
    public final com.dn.picture.databinding.ViewNetworkErrorBinding errorLl;
    @NonNull
    public final android.view.View fakeBar;
    @NonNull
    public final android.widget.ImageView ivMember;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHome;
    @NonNull
    public final android.widget.FrameLayout toolBar;

    /**
     * The subclass passes array slots 2, 1, 3, 8, 4, 6, 7, 5 in this parameter order, so
     * reordering these parameters would silently swap views of the same type, such as the two
     * FrameLayouts.
     */
    public HomePageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout abBanner
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.to.aboomy.pager2banner.Banner banner
        , com.dn.picture.databinding.ViewNetworkErrorBinding errorLl
        , android.view.View fakeBar
        , android.widget.ImageView ivMember
        , androidx.recyclerview.widget.RecyclerView rvHome
        , android.widget.FrameLayout toolBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abBanner = abBanner;
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.errorLl = errorLl;
        this.fakeBar = fakeBar;
        this.ivMember = ivMember;
        this.rvHome = rvHome;
        this.toolBar = toolBar;
    }
}
