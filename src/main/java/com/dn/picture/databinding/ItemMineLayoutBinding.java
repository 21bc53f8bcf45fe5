/*
 * Holds final references to an ImageView, a LinearLayout named llRoot and a TextView, all passed
 * in by a subclass. The constructor first hands the binding component, root and local field count
 * to ViewDataBinding, then stores each view unchanged.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMineLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.TextView tvContent;

    public ItemMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.LinearLayout llRoot
        , android.widget.TextView tvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llRoot = llRoot;
        this.tvContent = tvContent;
    }
}
