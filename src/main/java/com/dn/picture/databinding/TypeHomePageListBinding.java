/*
 * Exposes a title TextView, a next view and a RecyclerView of a home-page list section as typed
 * fields, set once in the constructor.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TypeHomePageListBinding extends ViewDataBinding {
    /**
     * next is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View next;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHomeList;
    @NonNull
    public final android.widget.TextView tvListTitle;

    public TypeHomePageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View next
        , androidx.recyclerview.widget.RecyclerView rvHomeList
        , android.widget.TextView tvListTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.next = next;
        this.rvHomeList = rvHomeList;
        this.tvListTitle = tvListTitle;
    }
}
