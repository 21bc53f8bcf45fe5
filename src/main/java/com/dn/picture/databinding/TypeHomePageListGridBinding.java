/*
 * Exposes a title TextView, a next view and a grid RecyclerView as typed fields that the
 * constructor assigns once from views the subclass has located.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TypeHomePageListGridBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers can attach click handling or visibility but need a cast for
     * anything more specific.
     */
    @NonNull
    public final android.view.View next;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGridList;
    @NonNull
    public final android.widget.TextView tvGridTitle;

    public TypeHomePageListGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View next
        , androidx.recyclerview.widget.RecyclerView rvGridList
        , android.widget.TextView tvGridTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.next = next;
        this.rvGridList = rvGridList;
        this.tvGridTitle = tvGridTitle;
    }
}
