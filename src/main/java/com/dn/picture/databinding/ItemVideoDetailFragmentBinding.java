/*
 * Exposes the single image view of the video detail item layout as a non-null final field, filled
 * once by the subclass constructor after the base ViewDataBinding has been set up with the root
 * and local field count.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView image;

    public ItemVideoDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
