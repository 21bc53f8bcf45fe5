/*
 * Holds final references to a LinearLayout, llVip, and two TextViews, tvVipDesc and
 * tvVipOperation, which a subclass supplies once at construction. ViewDataBinding receives the
 * component, root and local field count before the views are stored.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMineVipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llVip;
    @NonNull
    public final android.widget.TextView tvVipDesc;
    @NonNull
    public final android.widget.TextView tvVipOperation;

    public ItemMineVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llVip
        , android.widget.TextView tvVipDesc
        , android.widget.TextView tvVipOperation
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llVip = llVip;
        this.tvVipDesc = tvVipDesc;
        this.tvVipOperation = tvVipOperation;
    }
}
