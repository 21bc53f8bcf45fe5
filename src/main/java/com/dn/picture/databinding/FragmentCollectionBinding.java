/*
 * Abstract binding that exposes a RecyclerView and a SmartRefreshLayout from one layout as final
 * public fields, set once by the constructor from views a subclass has already found.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCollectionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCollection;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smRefresh;

    public FragmentCollectionBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvCollection
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smRefresh
    ) {
        // FragmentCollectionBindingImpl passes 0 observable fields.
        super(bindingComponent, root, localFieldCount);
        this.rvCollection = rvCollection;
        this.smRefresh = smRefresh;
    }

}
