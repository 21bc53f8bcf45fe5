package app.web.vip;

import android.view.View;

import com.camera.littlesweets.R;
import com.dn.picture.databinding.FragmentWebBinding;
import com.dn.picture.ui.web.WebFragment;

import app.modular.common.function.ValueConsumer;
import app.base.ui.toast.ToastUtil;

import k.w.c.r;

/**
 * Shows a toast for the purchase result; only a true result also hides the subscribe view.
 * Unboxing a null result throws NullPointerException.
 */
public final class VipPurchaseConsumer implements ValueConsumer {

    public final WebFragment fragment;

    public VipPurchaseConsumer(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object it) {
        WebFragment fragment = this.fragment;

        int defaultIndex = WebFragment.DEFAULT_INDEX;
        r.e(fragment, "this$0");
        r.d(it, "it");
        if ((Boolean) it) {
            String successMessage = fragment.getString(R.string.vip_purchase_success);
            r.d(successMessage, "getString(R.string.vip_purchase_success)");
            ToastUtil.show(successMessage);
            View vipSubView = ((FragmentWebBinding) fragment.getBinding()).vipSubscribeView;
            r.d(vipSubView, "mBinding.vipSubView");
            // 8 is View.GONE, so the subscribe view stops taking layout space after a successful
            // purchase.
            vipSubView.setVisibility(8);
        } else {
            String failedMessage = fragment.getString(R.string.vip_purchase_failed);
            r.d(failedMessage, "getString(R.string.vip_purchase_failed)");
            ToastUtil.show(failedMessage);
        }
    }
}
