/*
 * Abstract binding holding two views of one layout, a RecyclerView and a SmartRefreshLayout, as
 * final fields set once from the views a subclass constructor supplies.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentArtBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvArt;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smRefresh;

    public FragmentArtBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvArt
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smRefresh
    ) {
        // Passes localFieldCount through; FragmentArtBindingImpl gives 0.
        super(bindingComponent, root, localFieldCount);
        this.rvArt = rvArt;
        this.smRefresh = smRefresh;
    }

}
