/*
 * Exposes the views of a video detail layout as typed fields, among them a player view, a
 * RecyclerView, an add-image view and a text view. The constructor receives six views but sets
 * eight fields, so two names each point at a view already stored under another name.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAddImage;
    @NonNull
    public final com.dn.common.widget.PictureBar pictureBar;
    @NonNull
    public final android.widget.ImageView placeGifImage;
    @NonNull
    public final android.widget.ImageView ivPlaceGif;
    @NonNull
    public final com.google.android.exoplayer2.ui.StyledPlayerView playerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvMakeNow;
    @NonNull
    public final android.widget.TextView actionButton;

    public VideoDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAddImage
        , com.dn.common.widget.PictureBar pictureBar
        , android.widget.ImageView placeGifImage
        , com.google.android.exoplayer2.ui.StyledPlayerView playerView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvMakeNow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddImage = ivAddImage;
        this.pictureBar = pictureBar;
        // placeGifImage and ivPlaceGif are one ImageView, and tvMakeNow and actionButton, set
        // below, are one TextView, so a change made through either name shows on the same view.
        this.placeGifImage = placeGifImage;
        this.ivPlaceGif = placeGifImage;
        this.playerView = playerView;
        this.recyclerView = recyclerView;
        this.tvMakeNow = tvMakeNow;
        this.actionButton = tvMakeNow;
    }
}
