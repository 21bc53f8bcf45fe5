/*
 * Reacts to an Integer result code for the VIP center page. For -1 it takes the subscribe view's
 * default entity and that entity's selected pay type and passes both, with true, to the view's
 * pay-click listener. For -2 it opens home through ExploreState with argument 1 and finishes the
 * activity. Null and other codes do nothing.
 */
package app.vip.callback;

import android.content.Context;

import app.home.state.ExploreState;
import app.purchase.model.CommodityEntity;
import com.dn.picture.databinding.FragmentVipCenterBinding;
import com.dn.picture.ui.vip.VipCenterFragment;
import com.dn.picture.ui.vip.widget.VipSubscribeView;

import io.reactivex.rxjava3.functions.Consumer;

public final class VipCenterResultConsumer implements Consumer {
    public final VipCenterFragment fragment;
    public VipCenterResultConsumer(VipCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object input) {
        // -1: continue the purchase with the default entity, -2: go home and close the page
        if (input != null && (Integer) input == -1) {
            VipSubscribeView subscribeView = fragment.getBinding().vipSubView;
            CommodityEntity defaultEntity = subscribeView.getDefaultEntity();
            VipSubscribeView.ActionListener subscribeListener = subscribeView.getActionListener();
            // With no listener attached, the -1 request is dropped without any feedback.
            if (subscribeListener != null) {
                subscribeListener.onPayClick(defaultEntity, defaultEntity.getPayTypeSel(), true);
            }
        } else if (input != null && (Integer) input == -2) {
            ExploreState instance = ExploreState.INSTANCE;
            Context requireContext = fragment.requireContext();
            instance.navigateToHome(requireContext, 1);
            fragment.requireActivity().finish();
        }
    }
}
