/*
 * Holds final references to a FrameLayout, flAdContain, and an ImageView, ivLoading. A subclass
 * passes them once, after handing the component, root and local field count to ViewDataBinding.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoAdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flAdContain;
    @NonNull
    public final android.widget.ImageView ivLoading;

    public ItemVideoAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flAdContain
        , android.widget.ImageView ivLoading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdContain = flAdContain;
        this.ivLoading = ivLoading;
    }
}
