/*
 * Holds the splash layout's icon, progress bar and text as typed fields, so the splash can update
 * them without findViewById.
 */
package com.dn.sharingan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView text;

    /**
     * The three views arrive already found and cast, in the order icon, progress bar, text.
     */
    public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.ProgressBar progressBar
        , android.widget.TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.progressBar = progressBar;
        this.text = text;
    }
}
