/*
 * Observer that replaces the gallery adapter's items with the records of each emitted page
 * response.
 */
package app.mine.listeners.art;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.mine.art.ArtGalleryFragment;
import com.dn.stock.http.resp.PageResp;

public final class GalleryPageObserver implements Observer {

    public final ArtGalleryFragment galleryFragment;

    public GalleryPageObserver(ArtGalleryFragment galleryFragment) {
        this.galleryFragment = galleryFragment;
    }

    @Override
    public final void onChanged(Object o) {
        ArtGalleryFragment fragment = galleryFragment;
        PageResp pageResp = (PageResp) o;
        // Only the records are used and the page total is ignored. Each emission therefore shows
        // just that page instead of adding to earlier pages.
        fragment.getAdapter().setList(pageResp.getRecords());
    }
}
