/*
 * Attaches a PlayReadyObserver to the given player-state LiveData, bound to the fragment's view
 * lifecycle so observation ends when that view is destroyed.
 */
package app.loading.result

import androidx.lifecycle.MutableLiveData
import app.feature.picture.media.player.PlayStateEvent
import com.dn.picture.ui.confirm.ResultVideoFragment

class ResultVideoStatusFunction(
    private val receiver: ResultVideoFragment
) : Function1<MutableLiveData<PlayStateEvent>, Unit> {
    override fun invoke(data: MutableLiveData<PlayStateEvent>) {
        data.observe(receiver.viewLifecycleOwner, PlayReadyObserver(receiver))
    }
}
