/*
 * Exposes the RecyclerView and SmartRefreshLayout of the works item fragment layout as public
 * final fields. The refresh container is stored under both smRefresh and refreshLayout, which hold
 * the same object, while the list has only the name rvWorks.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WorksItemFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWorks;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smRefresh;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public WorksItemFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvWorks
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvWorks = rvWorks;
        this.smRefresh = smRefresh;
        this.refreshLayout = smRefresh;
    }
}
