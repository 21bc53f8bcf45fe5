/*
 * Gives typed access to the tab item's item_tab_iv and item_tab_tv views through final fields, set
 * once by the constructor from views a subclass finds; _localFieldCount goes to the base class
 * unchanged.
 */
package com.component.sceneslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScenesLibKitsItemTabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView itemTabIv;
    @NonNull
    public final android.widget.TextView itemTabTv;

    public ScenesLibKitsItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView itemTabIv
        , android.widget.TextView itemTabTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTabIv = itemTabIv;
        this.itemTabTv = itemTabTv;
    }
}
