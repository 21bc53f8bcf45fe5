/*
 * Shows the VIP icon in the result screen's title bar whenever the observed value is non-null.
 */
package app.explore.result;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dn.picture.databinding.ExploreInterestingTestResultBinding;
import com.dn.picture.ui.explore.InterestingTestResultFragment;
import com.dn.stock.http.resp.QueryVipVo;

public final class VipObserver implements Observer {
    public final InterestingTestResultFragment fragment;

    @Override
    public final void onChanged(Object it) {
        QueryVipVo vip = (QueryVipVo) it;
        // INVISIBLE rather than GONE keeps the icon's space, so the title bar layout does not
        // shift when the value becomes null.
        fragment.getMBinding().titleBar.getBinding().vipIcon
                .setVisibility(vip != null ? View.VISIBLE : View.INVISIBLE);
    }

    public VipObserver(InterestingTestResultFragment interestingTestResultFragment) {
        this.fragment = interestingTestResultFragment;
    }
}
