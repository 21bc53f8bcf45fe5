/*
 * Gives typed access to the title bar's iv_func and iv_return icons, its tv_title text and its
 * vip_icon through final fields, set once by the constructor from views a subclass finds;
 * _localFieldCount is passed to the base class as is.
 */
package com.dn.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PicTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivFunc;
    @NonNull
    public final android.widget.ImageView ivReturn;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageView vipIcon;

    public PicTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivFunc
        , android.widget.ImageView ivReturn
        , android.widget.TextView tvTitle
        , android.widget.ImageView vipIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFunc = ivFunc;
        this.ivReturn = ivReturn;
        this.tvTitle = tvTitle;
        this.vipIcon = vipIcon;
    }
}
