/*
 * Holds the single text view of one item in the function list, so the adapter sets its label
 * directly.
 */
package com.dn.sharingan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvLayoutFuncItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;

    /**
     * The text view arrives already found and cast.
     */
    public RvLayoutFuncItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
