/*
 * Holds a single final TextView, tvUserId. A subclass sets it once, after the binding component,
 * root and local field count are passed to ViewDataBinding.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMineInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvUserId;

    public ItemMineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvUserId
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUserId = tvUserId;
    }
}
