/*
 * Reacts to a purchase result delivered as a Boolean. Success shows the success string as a toast
 * and hides the subscribe view in the fragment's binding. Failure shows only the failure toast and
 * leaves the view as it was. Both paths read strings through the fragment, so it must still be
 * attached to a context when the result arrives.
 */
package app.web.vip;

import android.view.View;

import com.camera.littlesweets.R;
import com.dn.picture.databinding.FragmentWebBinding;
import com.dn.picture.ui.web.WebFragment;

import app.modular.common.function.ValueConsumer;
import app.base.ui.toast.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

public final class VipPurchaseConsumer implements ValueConsumer {

    public final WebFragment fragment;

    public VipPurchaseConsumer(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object it) {

        // A null result throws here, before the Boolean cast.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if ((Boolean) it) {
            String successMessage = fragment.getString(R.string.vip_purchase_success);
            Intrinsics.checkNotNullExpressionValue(successMessage, "getString(R.string.vip_purchase_success)");
            ToastUtil.show(successMessage);
            View vipSubView = fragment.getBinding().vipSubView;
            Intrinsics.checkNotNullExpressionValue(vipSubView, "mBinding.vipSubView");
            // GONE, so the subscribe view stops taking layout space after a successful
            // purchase.
            vipSubView.setVisibility(View.GONE);
        } else {
            String failedMessage = fragment.getString(R.string.vip_purchase_failed);
            Intrinsics.checkNotNullExpressionValue(failedMessage, "getString(R.string.vip_purchase_failed)");
            ToastUtil.show(failedMessage);
        }
    }
}
