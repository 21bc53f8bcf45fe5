/*
 * Holds typed references to three TextViews of one layout, so callers reach them as fields instead
 * of looking each one up by id. The Impl subclass finds the views and passes them in once through
 * the constructor.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVipLimitTimeOfferBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final android.widget.TextView limitTimeText;
    @NonNull
    public final android.widget.TextView negative;

    /**
     * Arguments must come as confirm, limitTimeText, negative; this is the order the Impl subclass
     * follows when it casts its slots.
     */
    public DialogVipLimitTimeOfferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView confirm
        , android.widget.TextView limitTimeText
        , android.widget.TextView negative
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.limitTimeText = limitTimeText;
        this.negative = negative;
    }
}
