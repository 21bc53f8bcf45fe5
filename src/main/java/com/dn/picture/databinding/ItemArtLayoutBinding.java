/*
 * Holds typed references to a grid item's views: a photo, a shadow overlay, video and like icons,
 * a VIP icon, a title and the ConstraintLayout root. The subclass constructor assigns all of them
 * once, and the root is exposed as a public field.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemArtLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.ImageView ivVideo;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vShadow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoItemRoot;
    @NonNull
    public final android.widget.ImageView vipIcon;

    /**
     * The subclass passes slots 4, 1, 3, 6, 2, 0 and 5 in this order, so the four ImageView
     * parameters must stay in the same order or the images will land in the wrong fields.
     */
    public ItemArtLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLike
        , android.widget.ImageView ivPhoto
        , android.widget.ImageView ivVideo
        , android.widget.TextView tvTitle
        , android.view.View vShadow
        , androidx.constraintlayout.widget.ConstraintLayout videoItemRoot
        , android.widget.ImageView vipIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLike = ivLike;
        this.ivPhoto = ivPhoto;
        this.ivVideo = ivVideo;
        this.tvTitle = tvTitle;
        this.vShadow = vShadow;
        this.videoItemRoot = videoItemRoot;
        this.vipIcon = vipIcon;
    }
}
