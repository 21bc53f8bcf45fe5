/*
 * Holds the tools layout's link input and its script-test text as typed fields, so callers reach
 * them without findViewById.
 */
package com.dn.sharingan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityToolsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView jsTest;
    @NonNull
    public final android.widget.EditText linkEditText;

    /**
     * Both views arrive already found and cast by the implementation's constructor.
     */
    public ActivityToolsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView jsTest
        , android.widget.EditText linkEditText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jsTest = jsTest;
        this.linkEditText = linkEditText;
    }
}
