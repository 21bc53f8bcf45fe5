/*
 * Reacts to an Integer result code for the first-week VIP page. For -1 it reads the discount
 * view's entity and that entity's selected pay type and hands both to the view's action listener.
 * For -2 it opens home through ExploreState with argument 1 and finishes the activity. Null input
 * and other codes are ignored.
 */
package app.vip.callback;

import android.content.Context;

import app.home.state.ExploreState;
import app.purchase.model.CommodityEntity;
import com.dn.picture.databinding.FragmentVipFirstWeekBinding;
import com.dn.picture.ui.vip.VipFirstWeekFragment;
import com.dn.picture.ui.vip.widget.FirstWeekDiscountView;

import io.reactivex.rxjava3.functions.Consumer;

public final class VipFirstWeekResultConsumer implements Consumer {
    public final VipFirstWeekFragment fragment;
    public VipFirstWeekResultConsumer(VipFirstWeekFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object input) {
        // -1: continue the purchase with the shown entity, -2: go home and close the page
        if (input != null && (Integer) input == -1) {
            FirstWeekDiscountView discountView = fragment.getBinding().discountView;
            CommodityEntity entity = discountView.getEntity();
            FirstWeekDiscountView.OnActionListener onActionListener = discountView.getActionListener();
            // With no listener attached, the -1 request is dropped without any feedback.
            if (onActionListener != null) {
                onActionListener.onAction(entity, entity.getPayTypeSel());
            }

        } else if (input != null && (Integer) input == -2) {
            ExploreState instance = ExploreState.INSTANCE;
            Context requireContext = fragment.requireContext();
            instance.navigateToHome(requireContext, 1);
            fragment.requireActivity().finish();
        }
    }
}
