/*
 * Closes the album fragment's host activity whenever this function is invoked.
 */
package app.picture.album.holder

import com.dn.picture.ui.album.AlbumFragment

class FinishActivityAction(private val fragment: AlbumFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
