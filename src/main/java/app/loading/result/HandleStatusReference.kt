/*
 * Subscribes a PlayerStateObserver to a play-state LiveData, bound to the loading fragment's view
 * lifecycle so updates stop once its view is destroyed.
 */
package app.loading.result

import androidx.lifecycle.MutableLiveData
import app.feature.picture.media.player.PlayStateEvent
import com.dn.picture.ui.confirm.PictureLoadingFragment

class HandleStatusReference(private val receiver: PictureLoadingFragment) : (MutableLiveData<PlayStateEvent>) -> Unit {
    override operator fun invoke(playState: MutableLiveData<PlayStateEvent>) {
        playState.observe(receiver.viewLifecycleOwner, PlayerStateObserver(receiver))
    }
}
