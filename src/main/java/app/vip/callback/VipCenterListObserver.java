/*
 * Observes the commodity list for the VIP center page and hands each new list to the subscribe
 * view in the fragment's binding.
 */
package app.vip.callback;

import androidx.lifecycle.Observer;

import app.purchase.model.CommodityEntity;
import com.dn.picture.databinding.FragmentVipCenterBinding;
import com.dn.picture.ui.vip.VipCenterFragment;
import com.dn.picture.ui.vip.widget.VipSubscribeView;

import java.util.List;

public final class VipCenterListObserver implements Observer {
    public final VipCenterFragment fragment;
    public VipCenterListObserver(VipCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object input) {
        VipSubscribeView vipSubscribeView = fragment.getBinding().vipSubView;
        // The cast to List<CommodityEntity> is unchecked, so element types are not verified at
        // this point.
        vipSubscribeView.bindEntities((List<CommodityEntity>) input, false);
    }
}
