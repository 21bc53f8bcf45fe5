/*
 * Observer that never reads the emitted value and treats each emission as a signal to fetch the
 * art list again through the gallery fragment's view model.
 */
package app.mine.listeners.art;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.mine.art.ArtGalleryFragment;
import com.dn.picture.ui.mine.vm.ArtSpaceViewModel;

public final class GalleryTransferObserver implements Observer {

    public final ArtGalleryFragment galleryFragment;

    public GalleryTransferObserver(ArtGalleryFragment galleryFragment) {
        this.galleryFragment = galleryFragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast assumes the fragment's view model is an ArtSpaceViewModel and throws otherwise.
        // The arguments 1 and 3 are passed to fetchArtList unchanged.
        ArtGalleryFragment fragment = galleryFragment;
        // Reload the art list once a transfer result arrives.
        ((ArtSpaceViewModel) fragment.getViewModel()).fetchArtList(1, 3);
    }
}
