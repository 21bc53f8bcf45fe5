/*
 * Binding base for config_debug_fragment that exposes its debugText view.
 * ConfigDebugFragmentBindingImpl pulls the view from the inflated tree and passes it in here.
 */
package com.vellafen.confg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfigDebugFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView debugText;

    public ConfigDebugFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView debugText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugText = debugText;
    }
}
