/*
 * Holds final references to two ImageViews, itemIcon and ivVip, and a TextView, itemName, set once
 * by a subclass. The constructor passes the component, root and local field count to
 * ViewDataBinding first, then stores the views exactly as received.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTypeHomePageListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView itemIcon;
    @NonNull
    public final android.widget.TextView itemName;
    @NonNull
    public final android.widget.ImageView ivVip;

    public ItemTypeHomePageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView itemIcon
        , android.widget.TextView itemName
        , android.widget.ImageView ivVip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIcon = itemIcon;
        this.itemName = itemName;
        this.ivVip = ivVip;
    }
}
