/*
 * Pauses Glide image requests while the grid scrolls fast and resumes them when scrolling slows.
 * Both calls are skipped if the fragment's context is no longer alive.
 */
package app.picture.album.holder

import app.media.album.core.utils.MediaUtils
import com.bumptech.glide.Glide
import app.media.album.core.view.listener.ScrollStateListener
import com.dn.picture.ui.album.AlbumFragment

class GlideScrollListener(private val fragment: AlbumFragment) : ScrollStateListener {
    override fun onScrollFast() {
        val context = fragment.requireContext()
        if (MediaUtils.isContextAlive(context)) {
            Glide.with(context).pauseRequests()
        }
    }

    override fun onScrollSlow() {
        val context = fragment.requireContext()
        if (MediaUtils.isContextAlive(context)) {
            Glide.with(context).resumeRequests()
        }
    }
}
