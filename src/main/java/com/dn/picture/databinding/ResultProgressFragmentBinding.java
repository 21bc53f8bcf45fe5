/*
 * Gives typed, non-null access to the result progress screen's six views: two
 * LottieAnimationViews, a plain saving view and three text views. The constructor passes the root
 * and local field count to ViewDataBinding and stores each view as given. Its parameter order is
 * therefore the contract the subclass follows when it casts its mapped slots.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ResultProgressFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivProgress;
    @NonNull
    public final android.view.View savingView;
    @NonNull
    public final android.widget.TextView tvCancelSave;
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    public final android.widget.TextView tvTitle;

    public ResultProgressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , com.airbnb.lottie.LottieAnimationView ivProgress
        , android.view.View savingView
        , android.widget.TextView tvCancelSave
        , android.widget.TextView tvProgress
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.ivProgress = ivProgress;
        this.savingView = savingView;
        this.tvCancelSave = tvCancelSave;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }
}
