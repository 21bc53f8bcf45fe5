/*
 * Abstract holder for the liked-items screen. A PictureBar and a RecyclerView are filled by a
 * subclass constructor and kept as final fields.
 */
package com.dn.picture.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class LikedItemFragmentLayoutBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.dn.common.widget.PictureBar pcBar;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLiked;

    public LikedItemFragmentLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.dn.common.widget.PictureBar pcBar
        , androidx.recyclerview.widget.RecyclerView rvLiked
        , com.calrinex.ui.widget.AutoStateInsetView vStatusBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // vStatusBar is taken as a parameter but is stored in no field here.
        this.pcBar = pcBar;
        this.rvLiked = rvLiked;
    }
}
