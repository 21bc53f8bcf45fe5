/*
 * Abstract holder for the four image views of a works item: like, photo, video and a VIP icon. A
 * subclass constructor hands all four in, and they are kept as final fields. The class defines no
 * inflate method.
 */
package com.dn.picture.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ItemWorksLayoutBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivLike;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPhoto;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivVideo;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView vipIcon;

    public ItemWorksLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivLike
        , android.widget.ImageView ivPhoto
        , android.widget.ImageView ivVideo
        , androidx.appcompat.widget.AppCompatImageView vipIcon
        ) {
        // The shown subclass passes 0 here, so no observed fields are set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLike = ivLike;
        this.ivPhoto = ivPhoto;
        this.ivVideo = ivVideo;
        this.vipIcon = vipIcon;
    }
}
