/*
 * Observer that never reads the emitted value and only uses each emission to trigger a full
 * refresh of the art fragment's adapter.
 */
package app.mine.listeners.art;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.mine.art.ArtFragment;

public final class ArtVipObserver implements Observer {

    public final ArtFragment artFragment;

    public ArtVipObserver(ArtFragment artFragment) {
        this.artFragment = artFragment;
    }

    @Override
    public final void onChanged(Object o) {
        ArtFragment fragment = artFragment;
        // No changed positions are known, so every row is rebound.
        fragment.getAdapter().notifyDataSetChanged();
    }
}
