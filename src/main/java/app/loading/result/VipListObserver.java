/*
 * Binds the emitted VIP list to the subscribe view on the result page.
 */
package app.loading.result;

import androidx.lifecycle.Observer;

import com.dn.picture.databinding.ResultFragmentLayoutBinding;
import com.dn.picture.ui.confirm.ResultFragment;
import com.dn.picture.ui.vip.widget.VipSubscribeView;

import java.util.List;

import com.dn.picture.ui.vip.VipManager;

public final class VipListObserver implements Observer<List> {
    public final ResultFragment fragment;

    public VipListObserver(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(List list) {
        VipSubscribeView vipSubscribeView = fragment.getBinding().vipSubView;
        boolean bool = false;
        // The flag passed to bindEntities is the inverse of isVip(), read again on every emission
        // rather than once.
        if (!VipManager.INSTANCE.isVip())
            bool = true;
        vipSubscribeView.bindEntities(list, bool);
    }
}
