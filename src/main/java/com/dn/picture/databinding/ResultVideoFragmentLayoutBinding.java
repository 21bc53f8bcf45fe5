/*
 * Holds typed references to a cover ImageView and a StyledPlayerView from one layout; the concrete
 * subclass finds both views and hands them to this constructor, which only stores them.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ResultVideoFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final com.google.android.exoplayer2.ui.StyledPlayerView playerView;

    public ResultVideoFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cover
        , com.google.android.exoplayer2.ui.StyledPlayerView playerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.playerView = playerView;
    }
}
