/*
 * Observer that passes each emitted page response to the works item fragment's page helper, giving
 * it the total page count and that page's records.
 */
package app.mine.listeners.work;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.mine.work.WorksItemFragment;
import com.dn.stock.http.resp.PageResp;

public final class WorksPageObserver implements Observer {

    public final WorksItemFragment worksItemFragment;

    public WorksPageObserver(WorksItemFragment worksItemFragment) {
        this.worksItemFragment = worksItemFragment;
    }

    @Override
    public final void onChanged(Object o) {
        WorksItemFragment fragment = worksItemFragment;
        PageResp it = (PageResp) o;
        // The page total is narrowed to int before the page helper receives it.
        fragment.getPageHelper().onDataLoaded((int) it.getPageTotal(), it.getRecords());
    }
}
