/*
 * Holds the debug main layout's ad container and function list as typed fields, so callers reach
 * them without findViewById.
 */
package com.dn.sharingan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDebugMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flAdContain;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView funcContainer;

    /**
     * The views arrive already found and cast; _localFieldCount is passed to ViewDataBinding as
     * the number of observed fields.
     */
    public ActivityDebugMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flAdContain
        , androidx.recyclerview.widget.RecyclerView funcContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdContain = flAdContain;
        this.funcContainer = funcContainer;
    }
}
