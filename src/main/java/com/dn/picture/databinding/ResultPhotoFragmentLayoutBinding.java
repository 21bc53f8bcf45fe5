/*
 * Holds the result photo screen's image view and RecyclerView as non-null final fields. Both are
 * filled once in the constructor after ViewDataBinding records the root and local field count.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ResultPhotoFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivResult;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEffect;

    public ResultPhotoFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivResult
        , androidx.recyclerview.widget.RecyclerView rvEffect
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivResult = ivResult;
        this.rvEffect = rvEffect;
    }
}
