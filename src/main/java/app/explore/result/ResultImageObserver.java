/*
 * Shows the observed drawable resource id in the test result image.
 */
package app.explore.result;

import androidx.lifecycle.Observer;

import com.dn.picture.databinding.ExploreInterestingTestResultBinding;
import com.dn.picture.ui.explore.InterestingTestResultFragment;

public final class ResultImageObserver implements Observer {
    public final InterestingTestResultFragment fragment;

    @Override
    public final void onChanged(Object it) {
        Integer imageRes = (Integer) it;
        // A null id is skipped, so the image keeps what it showed before rather than being
        // cleared.
        if (imageRes != null) {
            int intValue = imageRes.intValue();
            fragment.getMBinding().resultImage.setImageResource(intValue);
        }
    }

    public ResultImageObserver(InterestingTestResultFragment interestingTestResultFragment) {
        this.fragment = interestingTestResultFragment;
    }
}
