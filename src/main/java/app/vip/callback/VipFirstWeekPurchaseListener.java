/*
 * Handles the Boolean purchase outcome on the first-week VIP page. True shows the success toast
 * and opens VipSuccessDialog, built from the entity's pay good id, in the child fragment manager.
 * False shows the failure toast. Unlike the VIP center listener, it leaves the SHOW_GUIDE flag
 * untouched.
 */
package app.vip.callback;

import androidx.fragment.app.FragmentManager;

import app.modular.common.function.ValueConsumer;
import app.base.ui.toast.ToastUtil;
import app.purchase.model.CommodityEntity;
import com.camera.littlesweets.R;
import com.dn.picture.ui.vip.VipFirstWeekFragment;
import com.dn.picture.ui.vip.dialog.VipSuccessDialog;

public final class VipFirstWeekPurchaseListener implements ValueConsumer {
    public final VipFirstWeekFragment fragment;
    public final CommodityEntity entity;
    public VipFirstWeekPurchaseListener(VipFirstWeekFragment fragment, CommodityEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public final void accept(Object input) {
        // The input must be a Boolean; the cast throws for any other type.
        if (((Boolean) input).booleanValue()) {
            String string = fragment.getString(R.string.vip_purchase_success);
            ToastUtil.show(string);
            // 会员开通成功弹窗
            VipSuccessDialog dialog = new VipSuccessDialog(String.valueOf(entity.getPayGoodId()));
            FragmentManager childFM = fragment.getChildFragmentManager();
            dialog.showAndObserve(childFM, "VipSuccessDialog");
        } else {
            String string2 = fragment.getString(R.string.vip_purchase_failed);
            ToastUtil.show(string2);
        }
    }
}
