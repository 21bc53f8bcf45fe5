package app.image.support

import android.net.Uri
import android.os.ParcelFileDescriptor
import lib.modular.base.core.ModularBase

/** Opens the file behind a content or file Uri; an empty [mode] reads. */
object UriFileOpener {
    fun openFileDescriptor(uri: Uri, mode: String): ParcelFileDescriptor? =
        ModularBase.app.contentResolver.openFileDescriptor(uri, mode.ifEmpty { "r" })
}
