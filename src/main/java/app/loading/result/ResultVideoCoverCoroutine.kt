/*
 * Reacts to one player state event: the video cover is hidden only when the state is READY, but
 * the loading indicator is dismissed for any state.
 */
package app.loading.result

import android.view.View
import app.launch.player.PlayState
import app.feature.picture.media.player.PlayStateEvent
import com.dn.picture.ui.confirm.ResultVideoFragment

class ResultVideoCoverCoroutine(
    private val status: PlayStateEvent,
    private val fragment: ResultVideoFragment
) {
    operator fun invoke() {
        if (status.state == PlayState.READY) {
            fragment.mBinding.cover.visibility = View.GONE
        }
        fragment.dismissLoading()
    }
}
