/*
 * Holds final references to seven views, passed once by a subclass: three plain Views named
 * freeTag, ivShadow and vClick, an ImageView, a Material ShapeableImageView, a TextView and a
 * ConstraintLayout named videoItemRoot. The constructor first hands the component, root and local
 * field count to ViewDataBinding, then stores each view as received. Because freeTag, ivShadow and
 * vClick are typed as View, callers get only the base View API on them without a cast.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View freeTag;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.view.View ivShadow;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivVideo;
    @NonNull
    public final android.widget.TextView tvShopName;
    @NonNull
    public final android.view.View vClick;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoItemRoot;

    public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View freeTag
        , android.widget.ImageView ivLike
        , android.view.View ivShadow
        , com.google.android.material.imageview.ShapeableImageView ivVideo
        , android.widget.TextView tvShopName
        , android.view.View vClick
        , androidx.constraintlayout.widget.ConstraintLayout videoItemRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freeTag = freeTag;
        this.ivLike = ivLike;
        this.ivShadow = ivShadow;
        this.ivVideo = ivVideo;
        this.tvShopName = tvShopName;
        this.vClick = vClick;
        this.videoItemRoot = videoItemRoot;
    }
}
