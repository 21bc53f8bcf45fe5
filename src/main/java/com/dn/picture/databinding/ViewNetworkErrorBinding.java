/*
 * Holds the error panel and the retry text of the network error layout as public final fields. The
 * retry TextView is stored twice, as retryView and btnRetry, both pointing at one object, so a
 * listener set through either name acts on the same view.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewNetworkErrorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout errorView;
    @NonNull
    public final android.widget.TextView retryView;
    @NonNull
    public final android.widget.TextView btnRetry;

    public ViewNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout errorView
        , android.widget.TextView retryView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.retryView = retryView;
        this.btnRetry = retryView;
    }
}
