package com.dn.common.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import app.base.common.util.PathUtils
import java.io.File

/** Where saved pictures go, and telling the gallery about a new one. */
object ImageFileUtils {
    /** The album folder [name] under the shared Pictures folder. */
    fun getAlbumPath(context: Context, name: String): String? =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)?.let { File(it, name).absolutePath }

    fun refreshGallery(context: Context, uri: Uri) = PathUtils.notifyMediaScanner(context, uri)
}
