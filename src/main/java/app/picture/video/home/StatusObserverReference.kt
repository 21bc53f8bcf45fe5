/*
 * Subscribes a VideoDetailPlayerStateObserver for the detail fragment to the player's state
 * LiveData. The subscription is tied to the fragment's view lifecycle, so it only receives updates
 * while the view is active. It must be called while the fragment's view exists.
 */
package app.picture.video.home

import androidx.lifecycle.MutableLiveData
import app.feature.picture.media.player.PlayStateEvent
import com.dn.picture.ui.video.VideoDetailFragment

class StatusObserverReference(private val receiver: VideoDetailFragment) : Function1<MutableLiveData<PlayStateEvent>, Unit> {
    override fun invoke(liveData: MutableLiveData<PlayStateEvent>) {
        liveData.observe(receiver.viewLifecycleOwner, VideoDetailPlayerStateObserver(receiver))
    }
}
