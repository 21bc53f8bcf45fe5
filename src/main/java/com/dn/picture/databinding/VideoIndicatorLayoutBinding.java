/*
 * Holds typed references to the views of the video_indicator_layout resource and provides static
 * inflate methods that return a binding for it. The one title TextView is stored in two fields,
 * tvIndicatorTitle and indicatorText, which are given the same constructor argument and so always
 * refer to the same view.
 */
package com.dn.picture.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.camera.littlesweets.R;

public abstract class VideoIndicatorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvIndicatorTitle;
    @NonNull
    public final android.widget.TextView indicatorText;

    public VideoIndicatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvIndicatorTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIndicatorTitle = tvIndicatorTitle;
        this.indicatorText = tvIndicatorTitle;
    }

    @NonNull
    public static VideoIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root is returned detached.
        return inflateInternal(inflater, R.layout.video_indicator_layout, null, false, null);
    }

    @NonNull
    public static VideoIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.video_indicator_layout, root, attachToRoot, null);
    }
}
