/*
 * Holds typed references to a FrameLayout container and a VipSubscribeView that a subclass looks
 * up in the inflated layout and passes in once. No data variables are declared, so these final
 * fields are the only way callers reach the views.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWebBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout containerView;
    @NonNull
    public final com.dn.picture.ui.vip.widget.VipSubscribeView vipSubView;
    @NonNull
    public final com.dn.picture.ui.vip.widget.VipSubscribeView vipSubscribeView;

    /**
     * Called from the subclass with views it has already cast; _localFieldCount is forwarded
     * unchanged to ViewDataBinding, which uses it to size its table of observed fields.
     */
    public FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout containerView
        , com.dn.picture.ui.vip.widget.VipSubscribeView vipSubView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.vipSubView = vipSubView;
        this.vipSubscribeView = vipSubView;
    }
}
