/*
 * Observes a list for the first-week VIP page and passes each new value, cast to a raw List, to
 * the preview view's setData.
 */
package app.vip.callback;

import androidx.lifecycle.Observer;

import com.dn.picture.databinding.FragmentVipFirstWeekBinding;
import com.dn.picture.ui.vip.VipFirstWeekFragment;

import java.util.List;

public final class VipFirstWeekListObserver implements Observer {
    public final VipFirstWeekFragment fragment;

    public VipFirstWeekListObserver(VipFirstWeekFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object input) {
        fragment.getBinding().previewView.setData((List) input);
    }
}
