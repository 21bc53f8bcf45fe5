/*
 * Refreshes the trial dialog's carousel whenever the observed list changes. The list goes into the
 * trial adapter, and the pager adapter is attached to the auto-scrolling RecyclerView. The layout
 * manager then scrolls to position 1073741823 (Integer.MAX_VALUE / 2) with zero offset, and
 * polling starts last, once data and position are in place.
 */
package app.purchase.dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dn.common.adapter.InfinitePagerAdapter;
import com.dn.picture.databinding.DialogVipTrialBinding;
import com.dn.picture.ui.vip.adapter.VipTrialAdapter;
import com.dn.picture.ui.vip.dialog.VipTrialDialog;

import java.util.List;

public final class VipTrialListObserver implements Observer {
    public final VipTrialDialog dialog;
    public final LinearLayoutManager layoutManager;
    public VipTrialListObserver(VipTrialDialog dialog, LinearLayoutManager layoutManager) {
        this.dialog = dialog;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onChanged(Object input) {
        // Both casts assume the dialog's adapter is a VipTrialAdapter and the observed value is a
        // List.
        VipTrialAdapter vipTrialAdapter = ((VipTrialAdapter) dialog.getTrialAdapter());
        vipTrialAdapter.setList((List) input);
        dialog.getMBinding().autoRecyclerView.setAdapter((InfinitePagerAdapter) dialog.getPagerAdapter());
        // jump to the middle of the endless list
        layoutManager.scrollToPositionWithOffset(1073741823, 0);
        dialog.getMBinding().autoRecyclerView.startPolling();
    }
}
