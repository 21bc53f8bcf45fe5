/*
 * Groups the nine views of one layout as final typed fields: an app bar, a banner, a title, a
 * plain View, a tab indicator, an icon, a NestedScrollView, a toolbar frame and a ViewPager2. The
 * Impl subclass finds them in the view tree and passes them in once. Nothing here changes them
 * afterwards, so any replacement of a view requires a new binding.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExploreFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.to.aboomy.pager2banner.Banner banner;
    @NonNull
    public final android.widget.TextView exploreTitle;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View fakeBar;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final android.widget.ImageView memberIcon;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.FrameLayout toolBar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Parameters follow the alphabetical order of the fields, which differs from the slot order
     * used by the Impl subclass. A caller must match this order, not the order of the layout.
     */
    public ExploreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.to.aboomy.pager2banner.Banner banner
        , android.widget.TextView exploreTitle
        , android.view.View fakeBar
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , android.widget.ImageView memberIcon
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.FrameLayout toolBar
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.exploreTitle = exploreTitle;
        this.fakeBar = fakeBar;
        this.magicIndicator = magicIndicator;
        this.memberIcon = memberIcon;
        this.scrollView = scrollView;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }
}
