/*
 * Drives the view model from raw touches on the explore banner. Pressing or dragging calls
 * hideLoading, and lifting calls showLoading, which BannerListObserver also calls after it fills
 * the banner.
 */
package app.explore.result;

import android.view.MotionEvent;
import android.view.View;

import com.dn.picture.databinding.ExploreFragmentBinding;
import com.dn.picture.ui.explore.ExploreFragment;
import com.dn.picture.ui.explore.vm.ExploreViewModel;

public final class BannerTouchListener implements View.OnTouchListener {
    public final ExploreFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // A null event gives a null action, which matches neither branch, so nothing is called.
        Integer action = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        // Pause auto-turning while touched, resume on release if the banner is fully visible
        if (action != null && (action.intValue() == MotionEvent.ACTION_DOWN || action.intValue() == MotionEvent.ACTION_MOVE)) {
            ((ExploreViewModel) fragment.getViewModel()).hideLoading();
        } else if (action != null && action.intValue() == MotionEvent.ACTION_UP
                && fragment.getMBinding().banner.getAlpha() == 1.0F) {
            ((ExploreViewModel) fragment.getViewModel()).showLoading();
        }
        // Returning false leaves the event unconsumed, so the banner still receives it and can be
        // swiped. On release the call is skipped unless alpha is exactly 1.0F.
        return false;
    }

    public BannerTouchListener(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }
}
