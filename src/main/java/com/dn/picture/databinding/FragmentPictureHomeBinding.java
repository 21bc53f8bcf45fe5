/*
 * Abstract binding for a layout holding a root LinearLayout, an error layout exposed as its own
 * ViewNetworkErrorBinding, an ImageView, a content LinearLayout and a ViewPager2, each stored once
 * in a final public field. The order the fields are declared in differs from the constructor's
 * parameter order, so subclasses must pass arguments in the constructor's order.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPictureHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final ViewNetworkErrorBinding errorLl;
    @NonNull
    public final android.widget.ImageView ivVip;
    @NonNull
    public final android.widget.LinearLayout contentLl;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public FragmentPictureHomeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout rootLayout
        , ViewNetworkErrorBinding errorLl
        , android.widget.ImageView ivVip
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , android.widget.LinearLayout contentLl
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.errorLl = errorLl;
        this.ivVip = ivVip;
        this.contentLl = contentLl;
        this.viewPager = viewPager;
    }

}
