/*
 * Holds an AutoPollRecyclerView and a TextView from one layout as final fields, so a caller can
 * reach the list and the text directly. The Impl subclass supplies both once, at construction.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVipTrialBinding extends ViewDataBinding {
    @NonNull
    public final com.dn.common.widget.AutoPollRecyclerView autoRecyclerView;
    @NonNull
    public final android.widget.TextView loadingText;

    /**
     * Arguments come as the list first, then the text.
     */
    public DialogVipTrialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dn.common.widget.AutoPollRecyclerView autoRecyclerView
        , android.widget.TextView loadingText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoRecyclerView = autoRecyclerView;
        this.loadingText = loadingText;
    }
}
