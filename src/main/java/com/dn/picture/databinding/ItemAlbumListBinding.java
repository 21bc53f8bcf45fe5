/*
 * Holds a single typed ImageView reference that the subclass constructor fills in once from the
 * inflated layout.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivList;

    public ItemAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivList = ivList;
    }
}
