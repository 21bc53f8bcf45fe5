/*
 * Holds one final ImageView, cover, set by a subclass once ViewDataBinding has been given the
 * component, root and local field count.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTypeHomePageListGridBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cover;

    public ItemTypeHomePageListGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cover
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
    }
}
