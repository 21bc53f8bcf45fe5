/*
 * Provides an item layout's cover view, icon image view and content text view as non-null final
 * fields. They are assigned once in the constructor, after ViewDataBinding is set up with the root
 * and local field count.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PictureItemImageBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View cover;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvContent;

    public PictureItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View cover
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
    }
}
