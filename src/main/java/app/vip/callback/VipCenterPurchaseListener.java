/*
 * Handles the Boolean outcome of a purchase started from the VIP center. On true it shows a
 * success toast, sets SHOW_GUIDE to false in the app config store and opens VipSuccessDialog built
 * from the purchased entity's pay good id. On false it only shows the failure toast.
 */
package app.vip.callback;

import androidx.fragment.app.FragmentManager;

import app.main.storage.AppConfig;
import app.modular.common.function.ValueConsumer;
import app.base.ui.toast.ToastUtil;
import app.purchase.model.CommodityEntity;
import com.camera.littlesweets.R;
import com.dn.picture.ui.vip.VipCenterFragment;
import com.dn.picture.ui.vip.dialog.VipSuccessDialog;

public final class VipCenterPurchaseListener implements ValueConsumer {
    public final VipCenterFragment fragment;
    public final CommodityEntity entity;
    public VipCenterPurchaseListener(VipCenterFragment fragment, CommodityEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public final void accept(Object input) {
        // The input must be a Boolean; the cast throws for any other type.
        if (((Boolean) input).booleanValue()) {
            String string = fragment.getString(R.string.vip_purchase_success);
            ToastUtil.show(string);
            // 置位引导
            AppConfig.getStore().putBoolean("SHOW_GUIDE", false);
            // 会员开通成功弹窗
            VipSuccessDialog dialog = new VipSuccessDialog(String.valueOf(entity.getPayGoodId()));
            // Showing through the child fragment manager attaches the dialog to this fragment
            // rather than to the activity.
            FragmentManager childFM = fragment.getChildFragmentManager();
            dialog.showAndObserve(childFM, "VipSuccessDialog");
        } else {
            String string2 = fragment.getString(R.string.vip_purchase_failed);
            ToastUtil.show(string2);
        }
    }
}
