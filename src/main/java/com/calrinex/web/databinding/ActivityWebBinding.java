/*
 * Holds the web activity layout's WebView as a field, stored once through the constructor after
 * ViewDataBinding's setup.
 */
package com.calrinex.web.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView webView;

    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
