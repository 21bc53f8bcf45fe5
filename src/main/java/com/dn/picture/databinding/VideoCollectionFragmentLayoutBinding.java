/*
 * Holds typed references to a PictureBar, a RecyclerView and a SmartRefreshLayout from one layout.
 * The constructor takes three views but fills five fields, because two pairs of fields are set to
 * the same objects.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoCollectionFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.dn.common.widget.PictureBar pictureBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smRefresh;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public VideoCollectionFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dn.common.widget.PictureBar pictureBar
        , androidx.recyclerview.widget.RecyclerView rvVideo
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pictureBar = pictureBar;
        this.rvVideo = rvVideo;
        // recyclerView and rvVideo are the same RecyclerView, as are refreshLayout and smRefresh,
        // so an adapter or listener set through either name acts on one view.
        this.recyclerView = rvVideo;
        this.smRefresh = smRefresh;
        this.refreshLayout = smRefresh;
    }
}
