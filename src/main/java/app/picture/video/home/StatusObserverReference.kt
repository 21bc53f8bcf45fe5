package app.picture.video.home

import androidx.lifecycle.MutableLiveData
import com.dn.picture.ui.video.VideoDetailFragment

class StatusObserverReference(private val receiver: VideoDetailFragment) : Function1<MutableLiveData<Any?>, Unit> {
    override fun invoke(liveData: MutableLiveData<Any?>) {
        // Tied to the view lifecycle, so delivery stops once the fragment's view is destroyed.
        liveData.observe(receiver.viewLifecycleOwner, VideoDetailPlayerStateObserver(receiver))
    }
}
