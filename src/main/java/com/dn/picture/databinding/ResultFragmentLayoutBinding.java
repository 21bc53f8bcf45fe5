/*
 * Exposes the result screen's content FrameLayout, PictureBar, save text view and VipSubscribeView
 * as non-null final fields. The constructor stores them unchanged after the base ViewDataBinding
 * takes the root and local field count.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ResultFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final com.dn.common.widget.PictureBar pcBar;
    @NonNull
    public final android.widget.TextView tvSaveNow;
    /**
     * This custom view type comes from the VIP UI package and is stored like the other views, with
     * no extra setup.
     */
    @NonNull
    public final com.dn.picture.ui.vip.widget.VipSubscribeView vipSubView;

    public ResultFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContent
        , com.dn.common.widget.PictureBar pcBar
        , android.widget.TextView tvSaveNow
        , com.dn.picture.ui.vip.widget.VipSubscribeView vipSubView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.pcBar = pcBar;
        this.tvSaveNow = tvSaveNow;
        this.vipSubView = vipSubView;
    }
}
