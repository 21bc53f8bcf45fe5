/*
 * Abstract binding that keeps a MagicIndicator, a PictureBar and a ViewPager2 from one layout as
 * final public fields, each set once from the views a subclass constructor passes in.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentArtSpaceBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final com.dn.common.widget.PictureBar pcBar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpArt;

    public FragmentArtSpaceBinding(Object bindingComponent, View root, int localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , com.dn.common.widget.PictureBar pcBar
        , com.calrinex.ui.widget.AutoStateInsetView vStatusBar
        , androidx.viewpager2.widget.ViewPager2 vpArt
    ) {
        // FragmentArtSpaceBindingImpl passes 0 here, so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.magicIndicator = magicIndicator;
        this.pcBar = pcBar;
        this.vpArt = vpArt;
    }

}
