/*
 * Abstract binding that exposes a layout's RecyclerView as a final public field, set once when a
 * subclass constructor passes in the view it found.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExploreItemFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideo;

    public ExploreItemFragmentLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvVideo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvVideo = rvVideo;
    }

}
