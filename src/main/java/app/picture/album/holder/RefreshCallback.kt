/*
 * Replaces the grid's contents with a freshly loaded first page. It sets load-more from the
 * query's flag, re-checks scrolling and returns to the top, unless the activity is destroyed.
 */
package app.picture.album.holder

import app.media.album.core.entity.LocalMedia
import app.media.album.core.listener.OnQueryResultListener
import app.media.album.core.utils.MediaUtils
import com.dn.picture.ui.album.AlbumFragment
import java.util.ArrayList

class RefreshCallback(private val fragment: AlbumFragment) : OnQueryResultListener<LocalMedia>() {
    override fun onComplete(data: ArrayList<LocalMedia>, current: Boolean) {
        if (!MediaUtils.isActivityDestroyed(fragment.requireActivity())) { // Activity是否被销毁
            fragment.mBinding.let {
                it.rvCur.setEnabledLoadMore(current)
                // An empty result clears the adapter's list before replaceImages runs.
                if (data.size == 0) {
                    fragment.imageAdapter.data.clear()
                }
                fragment.replaceImages(data)
                // A zero scroll re-runs the load check, so a short page can trigger the next one
                // at once.
                it.rvCur.onScrolled(0, 0)
                it.rvCur.smoothScrollToPosition(0)
            }
        }

    }
}
