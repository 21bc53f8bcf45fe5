package app.loading.result

import androidx.lifecycle.MutableLiveData
import com.dn.picture.ui.confirm.PictureLoadingFragment

class HandleStatusReference(private val receiver: PictureLoadingFragment) : (MutableLiveData<*>) -> Unit {
    override operator fun invoke(p1: MutableLiveData<*>) {
        // Tied to the view lifecycle, so the observer goes away when the view is destroyed.
        p1.observe(receiver.viewLifecycleOwner, PlayerStateObserver(receiver))
    }
}
