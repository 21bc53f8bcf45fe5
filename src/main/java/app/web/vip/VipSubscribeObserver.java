/*
 * Lifecycle observer that pushes each emitted list into the fragment's subscribe view through
 * bindEntities, always passing false as the second argument. The item is cast to a raw List, so
 * its elements are not checked here. A null list throws before it is bound.
 */
package app.web.vip;

import androidx.lifecycle.Observer;

import com.dn.picture.databinding.FragmentWebBinding;
import com.dn.picture.ui.vip.widget.VipSubscribeView;
import com.dn.picture.ui.web.WebFragment;
import com.calrinex.ui.arch.BaseViewBindingFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VipSubscribeObserver implements Observer {

    public final WebFragment fragment;

    public VipSubscribeObserver(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        VipSubscribeView vipSubView = fragment.getBinding().vipSubView;
        Intrinsics.checkNotNullExpressionValue(vipSubView, "mBinding.vipSubView");
        List entities = (List) it;
        Intrinsics.checkNotNullExpressionValue(entities, "it");
        vipSubView.bindEntities(entities, false);
    }
}
