/*
 * Handles the confirm click: it saves the fragment's media URI and new-guide flag in the shared
 * key-value store, closes the hosting activity, then navigates to the loading page.
 */
package app.loading.result

import android.view.View
import app.base.store.KeyValueStore
import com.dn.picture.ui.confirm.PictureConfirmFragment
import app.util.CoroutineUtils

class ConfirmClickListener(private val fragment: PictureConfirmFragment) : (View) -> Unit {
    override operator fun invoke(v: View) {
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore()
        }
        // The mediaUri must be set before the click, or this line throws.
        KeyValueStore.instance!!.put("MimeDataPath", fragment.mediaUri!!)

        fragment.requireActivity().finish()
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore()
        }
        KeyValueStore.instance!!.put("KEY_NEW_GUIDE", fragment.isNewGuide)
        val context = fragment.requireContext()
        CoroutineUtils.navigate(context, "/pic_loading/page")
    }
}
