/*
 * Exposes an icon ImageView, a RecyclerView and a title TextView of a home-page section as typed
 * fields, all filled once by this constructor.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TypeHomePageInterestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivInterestIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHomeInterest;
    @NonNull
    public final android.widget.TextView tvInterestTitle;

    /**
     * The argument order is icon, list, title, but the subclass reads them from slots 2, 3 and 1,
     * so a new view must be added both here and in that slot table.
     */
    public TypeHomePageInterestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivInterestIcon
        , androidx.recyclerview.widget.RecyclerView rvHomeInterest
        , android.widget.TextView tvInterestTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInterestIcon = ivInterestIcon;
        this.rvHomeInterest = rvHomeInterest;
        this.tvInterestTitle = tvInterestTitle;
    }
}
