/*
 * Handles a tap on a grid item. It picks the best file path for the item, turns it into a Uri,
 * stores that Uri under the key MimeDataPath and opens the confirm route. Local files get a
 * FileProvider content Uri on newer Android versions and a plain file Uri on older ones. Only
 * paths already in Uri form are parsed directly.
 */
package app.picture.album.holder

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.content.FileProvider
import app.main.log.LogFacade
import app.base.store.KeyValueStore
import app.media.album.core.entity.LocalMedia
import app.media.album.core.utils.MediaUtils
import app.util.CoroutineUtils as PageRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dn.picture.ui.album.AlbumFragment
import java.io.File

class MediaItemClickListener(private val fragment: AlbumFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as LocalMedia
        // Later path kinds take precedence over earlier ones
        val path = item.run {
            // The first matching branch wins. A non-empty sandbox path beats every other kind, and
            // realPath is used only when no other branch matches.
            when {
                !TextUtils.isEmpty(sandboxPath) -> sandboxPath
                isOriginal && !TextUtils.isEmpty(originalPath) -> originalPath
                !TextUtils.isEmpty(androidQToPath) -> androidQToPath
                isCompressed && !TextUtils.isEmpty(compressPath) -> compressPath
                isCut && !TextUtils.isEmpty(cutPath) -> cutPath
                else -> realPath
            }
        }
        val item1 = item.isCut && !TextUtils.isEmpty(item.cutPath)
        val isCompressed = item.isCompressed && !TextUtils.isEmpty(item.compressPath)
        val isNetworkPath = MediaUtils.isUriPath(path)

        // A cut or compressed item, or any path that is not in Uri form, is treated as a file on
        // disk. Only a Uri-form path with no cut or compressed copy is parsed as it stands.
        val uri = (if (item1 || isCompressed || !isNetworkPath) {
            val host = fragment.requireContext()
            val file = File(path)
            val providerUri = host.packageName + ".provider"
            // Above API 23 the file is exposed through the FileProvider authority made from the
            // package name plus ".provider". At API 23 or below a file Uri is used.
            val uri = if (Build.VERSION.SDK_INT > 23) {
                FileProvider.getUriForFile(host, providerUri, file)
            } else {
                Uri.fromFile(file)
            }
            uri
        } else {
            Uri.parse(path)
        })

        LogFacade.getTaggedLogger("vision:")
            .nativeLogger
            .log("", "select uri  $path -- $uri", null)
        // The store is created on first use, so the put below never runs against a null instance.
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore(null)
        }
        // The Uri is stored before navigation, so the value is in place when the confirm route
        // opens.
        KeyValueStore.instance!!.put("MimeDataPath", uri)

        val context = fragment.requireContext()
        PageRouter.navigate(context, "/pic_confirm/page")
    }
}
