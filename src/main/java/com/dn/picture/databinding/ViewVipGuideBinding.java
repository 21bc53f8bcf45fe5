/*
 * Base type for the VIP guide layout binding; it declares no view fields, so callers reach only
 * the root through the parent class.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewVipGuideBinding extends ViewDataBinding {

    public ViewVipGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
