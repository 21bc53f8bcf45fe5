/*
 * Observer that passes each emitted list to the fragment's subscribe view through bindEntities,
 * with false as the second argument. Before binding, Kotlin not-null checks run on the view and on
 * the list, and either one being null throws.
 */
package app.explore.result;

import androidx.lifecycle.Observer;

import com.dn.picture.databinding.ExploreInterestingTestResultBinding;
import com.dn.picture.ui.explore.InterestingTestResultFragment;
import com.dn.picture.ui.vip.widget.VipSubscribeView;
import com.calrinex.ui.arch.BaseViewBindingFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VipListObserver
  implements Observer
{
  public final InterestingTestResultFragment fragment;
  
  public VipListObserver(InterestingTestResultFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    List list = (List)value;
    int i = InterestingTestResultFragment.DEFAULT_INDEX;
    VipSubscribeView vipSubscribeView = fragment.getBinding().vipSubView;
    Intrinsics.checkNotNullExpressionValue(vipSubscribeView, "mBinding.vipSubView");
    // Throws NullPointerException naming "it" when the emitted list is null, so bindEntities never
    // receives null.
    Intrinsics.checkNotNullExpressionValue(list, "it");
    i = VipSubscribeView.defaultFlag;
    vipSubscribeView.bindEntities(list, false);
  }
}
