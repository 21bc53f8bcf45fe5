/*
 * Exposes a single LottieAnimationView, loadingPb, from one layout as a final field, so callers
 * reach it without an id lookup.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExploreInterestTestLoadingBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingPb;

    public ExploreInterestTestLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView loadingPb
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingPb = loadingPb;
    }
}
