/*
 * Keeps non-null final references to a ShapeableImageView and an AppCompatTextView. The
 * constructor sets both after ViewDataBinding has recorded the root and the observable field
 * count.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one VIP trial row.
 */
public abstract class ItemVipTrialBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text;

    public ItemVipTrialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView image
        , androidx.appcompat.widget.AppCompatTextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }
}
