/*
 * Abstract holder for a preview view: a gesture view, a pager and one Lottie animation view kept
 * under two names. A subclass constructor fills all of them, and no inflate method is defined
 * here.
 */
package com.dn.picture.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoPreviewViewBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.dn.common.widget.swipe.GestureView gestureView;
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public PhotoPreviewViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.dn.common.widget.swipe.GestureView gestureView
        , com.airbnb.lottie.LottieAnimationView lottieView
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gestureView = gestureView;
        this.lottieView = lottieView;
        // Same object as lottieView, so anything done through either name acts on one view.
        this.animationView = lottieView;
        this.viewPager = viewPager;
    }
}
