/*
 * Collects four views of one layout as final fields for callers to use directly: a close
 * ImageView, a PictureBar, a StyledPlayerView and a VipSubscribeView. A caller can, for example,
 * hand a player to videoView. The Impl subclass finds the four views by id and passes them in.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVipCenterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final com.dn.common.widget.PictureBar pcBar;
    @NonNull
    public final com.google.android.exoplayer2.ui.StyledPlayerView videoView;
    @NonNull
    public final com.dn.picture.ui.vip.widget.VipSubscribeView vipSubView;

    /**
     * Arguments come as close, pcBar, videoView, vipSubView.
     */
    public FragmentVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , com.dn.common.widget.PictureBar pcBar
        , com.google.android.exoplayer2.ui.StyledPlayerView videoView
        , com.dn.picture.ui.vip.widget.VipSubscribeView vipSubView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.pcBar = pcBar;
        this.videoView = videoView;
        this.vipSubView = vipSubView;
    }
}
