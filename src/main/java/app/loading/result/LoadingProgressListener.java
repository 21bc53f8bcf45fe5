/*
 * Mirrors the current frame of the progress Lottie animation as a percent label on each animator
 * update.
 */
package app.loading.result;

import android.animation.ValueAnimator;

import com.dn.picture.databinding.PicLoadingFragmentLayoutBinding;
import com.dn.picture.ui.confirm.PictureLoadingFragment;

public final class LoadingProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final PictureLoadingFragment fragment;

    public LoadingProgressListener(PictureLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override  // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // current animation frame shown as a percentage
        int percent = fragment.getBinding().lottieProgress.getFrame() * 100 / 65;
        fragment.getBinding().tvCurPercent.setText(percent + "%");
    }
}
