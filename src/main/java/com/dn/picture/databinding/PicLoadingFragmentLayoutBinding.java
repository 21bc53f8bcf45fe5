/*
 * Holds the ten views of the picture loading screen as non-null final fields. They are a feed
 * container, two image views, three Lottie animation views, a PictureBar, an ExoPlayer
 * StyledPlayerView, a TextView and a VerticalScrollTextView. The constructor hands the root and
 * local field count to ViewDataBinding, then stores each view exactly as passed, so the caller
 * decides which view lands in which field.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PicLoadingFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flFeedContain;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.ImageView ivPlaceGif;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieLoading;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieProgress;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull
    public final com.dn.common.widget.PictureBar pcBar;
    @NonNull
    public final com.google.android.exoplayer2.ui.StyledPlayerView playerView;
    @NonNull
    public final android.widget.TextView tvCurPercent;
    @NonNull
    public final com.dn.common.widget.VerticalScrollTextView tvScroll;

    /**
     * The three LottieAnimationView parameters share one type, so a caller that swaps
     * lottieLoading, lottieProgress and lottieView compiles without error but wires the wrong
     * animation. The same holds for the two ImageView parameters.
     */
    public PicLoadingFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flFeedContain
        , android.widget.ImageView ivPhoto
        , android.widget.ImageView ivPlaceGif
        , com.airbnb.lottie.LottieAnimationView lottieLoading
        , com.airbnb.lottie.LottieAnimationView lottieProgress
        , com.airbnb.lottie.LottieAnimationView lottieView
        , com.dn.common.widget.PictureBar pcBar
        , com.google.android.exoplayer2.ui.StyledPlayerView playerView
        , android.widget.TextView tvCurPercent
        , com.dn.common.widget.VerticalScrollTextView tvScroll
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFeedContain = flFeedContain;
        this.ivPhoto = ivPhoto;
        this.ivPlaceGif = ivPlaceGif;
        this.lottieLoading = lottieLoading;
        this.lottieProgress = lottieProgress;
        this.lottieView = lottieView;
        this.pcBar = pcBar;
        this.playerView = playerView;
        this.tvCurPercent = tvCurPercent;
        this.tvScroll = tvScroll;
    }
}
