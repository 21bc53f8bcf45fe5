/*
 * Holds the title container layout's FrameLayout and Toolbar as fields, stored once through the
 * constructor after ViewDataBinding's setup.
 */
package com.calrinex.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OpenActivityContainerTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar headerToolbar;

    /**
     * containerLayout precedes headerToolbar, the reverse of their slot numbers in the subclass.
     */
    public OpenActivityContainerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout containerLayout
        , androidx.appcompat.widget.Toolbar headerToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.headerToolbar = headerToolbar;
    }
}
