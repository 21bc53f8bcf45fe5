/*
 * Holds the two text views of the debug config fragment's layout as fields. Each is set once by a
 * subclass through the constructor, after ViewDataBinding's own setup.
 */
package com.calrinex.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DebugCfgFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView activityCfgText;
    @NonNull
    public final android.widget.TextView advanceCfgText;

    /**
     * activityCfgText must come before advanceCfgText; both are TextViews, so a swapped call still
     * compiles.
     */
    public DebugCfgFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView activityCfgText
        , android.widget.TextView advanceCfgText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityCfgText = activityCfgText;
        this.advanceCfgText = advanceCfgText;
    }
}
