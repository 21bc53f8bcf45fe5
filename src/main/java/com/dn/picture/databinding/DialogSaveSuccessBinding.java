/*
 * Gives typed access to the close and find text views through final fields, set once by the
 * constructor from views a subclass finds.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSaveSuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView close;
    @NonNull
    public final android.widget.TextView find;

    public DialogSaveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView close
        , android.widget.TextView find
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.find = find;
    }
}
