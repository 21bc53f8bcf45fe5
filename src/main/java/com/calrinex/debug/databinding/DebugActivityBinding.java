/*
 * Holds typed references to the nine text views of the debug activity's layout, so callers reach
 * each view as a field instead of looking it up by id. A subclass supplies the views through the
 * constructor. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding first, then stores each view once.
 */
package com.calrinex.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DebugActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView baseParams;
    @NonNull
    public final android.widget.TextView cfg;
    @NonNull
    public final android.widget.TextView changeModel;
    @NonNull
    public final android.widget.TextView currentEnvironment;
    @NonNull
    public final android.widget.TextView environment;
    @NonNull
    public final android.widget.TextView marketParams;
    @NonNull
    public final android.widget.TextView openLog;
    @NonNull
    public final android.widget.TextView pocketTest;
    @NonNull
    public final android.widget.TextView refreshConfig;

    /**
     * The nine views arrive in alphabetical order of field name, not in layout order. A subclass
     * must pass them in exactly this order: all share the TextView type, so a swapped pair would
     * still compile.
     */
    public DebugActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView baseParams
        , android.widget.TextView cfg
        , android.widget.TextView changeModel
        , android.widget.TextView currentEnvironment
        , android.widget.TextView environment
        , android.widget.TextView marketParams
        , android.widget.TextView openLog
        , android.widget.TextView pocketTest
        , android.widget.TextView refreshConfig
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseParams = baseParams;
        this.cfg = cfg;
        this.changeModel = changeModel;
        this.currentEnvironment = currentEnvironment;
        this.environment = environment;
        this.marketParams = marketParams;
        this.openLog = openLog;
        this.pocketTest = pocketTest;
        this.refreshConfig = refreshConfig;
    }
}
