/*
 * Wraps the works indicator layout, which exposes a single TextView, indicatorTitle, and offers
 * only the three-argument inflate.
 */
package com.dn.picture.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.camera.littlesweets.R;

public abstract class WorksIndicatorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView indicatorTitle;

    public WorksIndicatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView indicatorTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorTitle = indicatorTitle;
    }

    @NonNull
    public static WorksIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component; root and attachToRoot reach the inflater unchanged, so
        // with attachToRoot true the new view is added to root.
        return inflateInternal(inflater, R.layout.works_indicator_layout, root, attachToRoot, null);
    }
}
