/*
 * Holds typed references to an ImageView and a TextView, assigned once by the subclass constructor
 * from views it found in the inflated layout.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumDirBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDir;
    @NonNull
    public final android.widget.TextView tvDirName;

    /**
     * Parameter order is ImageView then TextView; the subclass casts slot 1 and slot 2 in that
     * order.
     */
    public ItemAlbumDirBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDir
        , android.widget.TextView tvDirName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDir = ivDir;
        this.tvDirName = tvDirName;
    }
}
