/*
 * Observer that passes each emitted page response to the art fragment's page helper, giving it the
 * total page count and that page's records.
 */
package app.mine.listeners.art;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.mine.art.ArtFragment;
import com.dn.stock.http.resp.PageResp;

public final class ArtPageObserver implements Observer {

    public final ArtFragment artFragment;

    public ArtPageObserver(ArtFragment artFragment) {
        this.artFragment = artFragment;
    }

    @Override
    public final void onChanged(Object o) {
        ArtFragment fragment = artFragment;
        PageResp it = (PageResp) o;
        // The page total is narrowed to int before the page helper receives it.
        fragment.getPageHelper().onDataLoaded((int) it.getPageTotal(), it.getRecords());
    }
}
