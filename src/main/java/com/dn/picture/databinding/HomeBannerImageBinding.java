/*
 * Holds one typed ImageView reference, assigned once by the subclass constructor after it finds
 * the view in the inflated layout.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBannerImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;

    public HomeBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
