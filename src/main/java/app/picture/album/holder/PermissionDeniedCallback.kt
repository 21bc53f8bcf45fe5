/*
 * When permission is denied, puts a title and message into the shared key-value store and opens
 * the permission guide route.
 */
package app.picture.album.holder

import app.base.store.KeyValueStore
import app.media.picture.PermissionStrings
import com.alibaba.android.arouter.launcher.ARouter

object PermissionDeniedCallback : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        // A granted result does nothing here.
        if (!isGranted) {
            if (KeyValueStore.instance == null) {
                KeyValueStore.instance = KeyValueStore(null)
            }
            // Title and message are stored before navigation, so the guide route opens with both
            // values present.
            KeyValueStore.instance!!.put(
                "EXTRA_TITLE",
                "相机储存权限"
            )
            KeyValueStore.instance!!.put(
                "EXTRA_MESSAGE",
                PermissionStrings.storagePermissionMessage
            )
            ARouter.getInstance().build("/vision_common/permission/guide").navigation()
        }
    }
}
