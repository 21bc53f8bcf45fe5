/*
 * Holds a final reference to the AlbumFragment passed in at construction.
 */
package app.picture.album.holder;

import com.dn.picture.ui.album.AlbumFragment;

public final class AlbumFragmentHolder {
    public final AlbumFragment fragment;

    public AlbumFragmentHolder(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }
}
