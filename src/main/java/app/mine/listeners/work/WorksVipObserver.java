/*
 * Observer that never reads the emitted value and only uses each emission to trigger a full
 * refresh of the works item fragment's adapter.
 */
package app.mine.listeners.work;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.mine.work.WorksItemFragment;

public final class WorksVipObserver implements Observer {

    public final WorksItemFragment worksItemFragment;

    public WorksVipObserver(WorksItemFragment worksItemFragment) {
        this.worksItemFragment = worksItemFragment;
    }

    @Override
    public final void onChanged(Object o) {
        WorksItemFragment fragment = worksItemFragment;
        // No changed positions are known, so every row is rebound.
        fragment.getAdapter().notifyDataSetChanged();
    }
}
