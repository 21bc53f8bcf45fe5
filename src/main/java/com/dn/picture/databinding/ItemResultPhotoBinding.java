/*
 * Holds a final ShapeableImageView from the Material components library, ivPhoto, and a TextView,
 * tvName. A subclass assigns both once, after ViewDataBinding has received the component, root and
 * local field count.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemResultPhotoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivPhoto;
    @NonNull
    public final android.widget.TextView tvName;

    public ItemResultPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView ivPhoto
        , android.widget.TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.tvName = tvName;
    }
}
