/*
 * Holds a single typed TextView reference, assigned once by a subclass constructor from a view it
 * found in the inflated layout.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExploreInterestingTestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTestContent;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding; the TextView is stored as given.
     */
    public ItemExploreInterestingTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTestContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTestContent = tvTestContent;
    }
}
