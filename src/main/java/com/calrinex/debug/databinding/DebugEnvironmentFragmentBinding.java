/*
 * Holds the environment fragment's detail text view and its RecyclerView list as fields. Both are
 * stored once through the constructor, after ViewDataBinding's setup.
 */
package com.calrinex.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DebugEnvironmentFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView environmentDetail;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView environmentList;

    /**
     * The detail view comes first and the list second, the reverse of their slot numbers in the
     * subclass.
     */
    public DebugEnvironmentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView environmentDetail
        , androidx.recyclerview.widget.RecyclerView environmentList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.environmentDetail = environmentDetail;
        this.environmentList = environmentList;
    }
}
