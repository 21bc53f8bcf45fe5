/*
 * Holds typed references to three ImageViews and the ConstraintLayout that is the layout's root,
 * assigned once by the subclass constructor. Here the root is exposed as a public field rather
 * than kept private, so callers can reach it directly.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemArtGalleryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.ImageView ivVideo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoItemRoot;

    /**
     * The subclass passes slots 3, 1, 2 and 0 in this order, so the three ImageView parameters are
     * easy to mix up if they are reordered.
     */
    public ItemArtGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLike
        , android.widget.ImageView ivPhoto
        , android.widget.ImageView ivVideo
        , androidx.constraintlayout.widget.ConstraintLayout videoItemRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLike = ivLike;
        this.ivPhoto = ivPhoto;
        this.ivVideo = ivVideo;
        this.videoItemRoot = videoItemRoot;
    }
}
