/*
 * Gives the picture confirm screen typed, non-null access to its image view, PictureBar and
 * confirm text view, each stored once in the constructor.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PicConfirmFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPicture;
    @NonNull
    public final com.dn.common.widget.PictureBar pcBar;
    @NonNull
    public final android.widget.TextView tvConfrim;

    /**
     * The parameter order (image, bar, text) is the contract the subclass's super call relies on.
     * Reordering the parameters here means reordering the casts there.
     */
    public PicConfirmFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPicture
        , com.dn.common.widget.PictureBar pcBar
        , android.widget.TextView tvConfrim
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
        this.pcBar = pcBar;
        this.tvConfrim = tvConfrim;
    }
}
