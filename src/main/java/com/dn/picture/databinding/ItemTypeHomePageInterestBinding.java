/*
 * Holds final references to a CardView named container, an ImageView and two TextViews,
 * tvInterestName and tvInterestStartTest. A subclass supplies them once through the constructor.
 * The constructor forwards the component, root and local field count to ViewDataBinding before
 * storing each view as given.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTypeHomePageInterestBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView container;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView tvInterestName;
    @NonNull
    public final android.widget.TextView tvInterestStartTest;

    public ItemTypeHomePageInterestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView container
        , android.widget.ImageView icon
        , android.widget.TextView tvInterestName
        , android.widget.TextView tvInterestStartTest
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.tvInterestName = tvInterestName;
        this.tvInterestStartTest = tvInterestStartTest;
    }
}
