/*
 * Callback for the result of a subscription purchase. A true value toasts the success string and
 * hides the fragment's subscribe view. A false value toasts the failure string.
 */
package app.explore.result;

import android.view.View;

import app.modular.common.function.ValueConsumer;
import app.base.ui.toast.ToastUtil;
import com.camera.littlesweets.R;
import com.dn.picture.databinding.ExploreInterestingTestResultBinding;
import com.dn.picture.ui.explore.InterestingTestResultFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VipPurchaseCallback
  implements ValueConsumer
{
  public final InterestingTestResultFragment fragment;
  
  public VipPurchaseCallback(InterestingTestResultFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void accept(Object value)
  {
    Boolean flag = (Boolean)value;
    // The value must be a non-null Boolean. A null value throws here before any toast is shown,
    // and a value of another type fails the cast above.
    Intrinsics.checkNotNullExpressionValue(flag, "it");
    if (flag.booleanValue())
    {
      String text = fragment.getString(R.string.vip_purchase_success);
      Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.vip_purchase_success)");
      ToastUtil.show(text);
      View view = fragment.getBinding().vipSubView;
      Intrinsics.checkNotNullExpressionValue(view, "mBinding.vipSubView");
      // GONE, so after a success the subscribe view takes no layout space. A failure
      // leaves its visibility untouched.
      view.setVisibility(View.GONE);
      // Returning here stops the failure toast below from also showing after a success.
      return;
    }
    String text = fragment.getString(R.string.vip_purchase_failed);
    Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.vip_purchase_failed)");
    ToastUtil.show(text);
  }
}
