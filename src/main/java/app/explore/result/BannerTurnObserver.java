/*
 * Starts or stops the explore banner's automatic page turning as an observed Boolean flips.
 */
package app.explore.result;

import androidx.lifecycle.Observer;

import com.dn.picture.databinding.ExploreFragmentBinding;
import com.dn.picture.ui.explore.ExploreFragment;
import com.to.aboomy.pager2banner.Banner;

public final class BannerTurnObserver implements Observer {
    public final ExploreFragment fragment;

    @Override
    public final void onChanged(Object it) {
        Boolean turning = (Boolean) it;
        // A null value is ignored, so the banner stays in whatever turning state it already had.
        if (turning != null) {
            boolean booleanValue = turning;
            Banner banner = fragment.getMBinding().banner;
            if (booleanValue) {
                banner.startTurning();
            } else {
                banner.stopTurning();
            }
        }
    }

    public BannerTurnObserver(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }
}
