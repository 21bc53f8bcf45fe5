/*
 * Holds the three views of the works fragment layout, a MagicIndicator, a PictureBar and a
 * ViewPager2, as public final fields set once from constructor arguments in that order. No view is
 * aliased and no indicator or pager is connected here; the fields are plain references for callers
 * to use.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WorksFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final com.dn.common.widget.PictureBar pictureBar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public WorksFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , com.dn.common.widget.PictureBar pictureBar
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.pictureBar = pictureBar;
        this.viewPager = viewPager;
    }
}
