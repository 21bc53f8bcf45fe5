/*
 * Exposes the RecyclerView of a home-page section as a typed field; the concrete subclass finds
 * the view and passes it in through this constructor.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TypeHomePageFuncBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHomeFunc;

    public TypeHomePageFuncBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvHomeFunc
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHomeFunc = rvHomeFunc;
    }
}
