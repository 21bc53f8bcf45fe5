/*
 * Holds the single host text view of one host row's layout, stored once through the constructor
 * after ViewDataBinding's setup.
 */
package com.calrinex.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DebugHostItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView host;

    public DebugHostItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView host
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.host = host;
    }
}
