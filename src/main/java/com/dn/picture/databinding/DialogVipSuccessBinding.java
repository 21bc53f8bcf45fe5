/*
 * Gives callers a typed reference to one TextView, confirmButton, which the Impl subclass passes
 * in after it finds the view in the layout.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVipSuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView confirmButton;

    public DialogVipSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView confirmButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }
}
