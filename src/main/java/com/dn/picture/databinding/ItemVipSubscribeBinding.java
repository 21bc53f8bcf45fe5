/*
 * Holds typed references to the six views of a VIP subscription row, a plain cover view and five
 * text views. All are assigned once in the constructor and are never null.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVipSubscribeBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View cover;
    @NonNull
    public final android.widget.TextView originPrice;
    @NonNull
    public final android.widget.TextView priceUnit;
    @NonNull
    public final android.widget.TextView salePrice;
    @NonNull
    public final android.widget.TextView tag;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Callers pass the views already cast to these types. _localFieldCount tells ViewDataBinding
     * how many observable fields to track; the subclass passes zero. Parameters that share the
     * TextView type can be swapped without a compile error, so their order must match the
     * subclass's casts.
     */
    public ItemVipSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View cover
        , android.widget.TextView originPrice
        , android.widget.TextView priceUnit
        , android.widget.TextView salePrice
        , android.widget.TextView tag
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.originPrice = originPrice;
        this.priceUnit = priceUnit;
        this.salePrice = salePrice;
        this.tag = tag;
        this.title = title;
    }
}
