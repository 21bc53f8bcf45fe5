/*
 * Exposes a content LinearLayout, the ivVip ImageView, a MagicIndicator, a ViewPager2 and the
 * binding of an included network error layout. The included layout appears as errorLl, a
 * ViewNetworkErrorBinding rather than a view, so callers reach its views through that object.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout contentLl;
    @NonNull
    public final com.dn.picture.databinding.ViewNetworkErrorBinding errorLl;
    @NonNull
    public final android.widget.ImageView ivVip;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public VideoFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentLl
        , com.dn.picture.databinding.ViewNetworkErrorBinding errorLl
        , android.widget.ImageView ivVip
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLl = contentLl;
        // errorLl is a whole child binding, and the subclass forwards invalidation, pending
        // checks, lifecycle owner and rebinds to it.
        this.errorLl = errorLl;
        this.ivVip = ivVip;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
