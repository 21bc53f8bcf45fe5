/*
 * Reads images and videos from the shared media store, newest first, filtered by the album
 * config's media type and skipping zero-size rows. loadPage runs a query on TaskExecutor, seeks to
 * the page's first row, reads up to pageSize rows and posts them with a has-more flag to the main
 * thread. loadAllFolders reads every row once and groups them by bucket into folders in first-seen
 * order, after a leading folder that counts all rows. query builds the selection; read turns the
 * current row into a LocalMedia.
 */
package app.album.loader

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import app.album.common.AlbumConfig
import app.media.album.core.entity.LocalMedia
import app.media.album.core.entity.LocalMediaFolder
import app.media.album.core.listener.OnQueryResultListener
import app.media.album.core.thread.TaskExecutor

/**
 * Reads the device's media store page by page, newest first: one page of a folder (bucket), or
 * all folders with their cover and count. Folder id -1 stands for all media.
 */
class MediaLoader(private val context: Context, private val config: AlbumConfig) {

    /** Loads page [page] (from 1) of [pageSize] items on a worker thread; the result comes on the main thread. */
    fun loadPage(folderId: Long, page: Int, pageSize: Int, listener: OnQueryResultListener<LocalMedia>) {
        TaskExecutor.execute {
            val result = ArrayList<LocalMedia>()
            var hasMore = false
            // A null cursor gives an empty page with hasMore false.
            query(folderId)?.use { cursor ->
                val start = (page - 1).coerceAtLeast(0) * pageSize
                // When start is past the last row, moveToPosition fails and the page stays empty.
                if (cursor.moveToPosition(start)) {
                    do {
                        result.add(read(cursor))
                    } while (result.size < pageSize && cursor.moveToNext())
                }
                // Example: with 45 rows and size 20, page 2 starts at 20 and 45 > 40 gives true;
                // page 3 gives 45 > 60, false.
                hasMore = cursor.count > start + pageSize
            }
            TaskExecutor.postMain { listener.onComplete(result, hasMore) }
        }
    }

    /** All folders, "all media" first, each with its newest item as cover; runs on the calling thread. */
    fun loadAllFolders(): ArrayList<LocalMediaFolder> {
        val folders = LinkedHashMap<Long, LocalMediaFolder>()
        val all = LocalMediaFolder().apply {
            folderId = -1L
            folderName = config.allPhotoTitle
        }
        query(-1L)?.use { cursor ->
            while (cursor.moveToNext()) {
                val media = read(cursor)
                // Rows come newest first, so the first row of a bucket sets its name and is its
                // cover.
                val folder = folders.getOrPut(media.bucketId) {
                    LocalMediaFolder().apply {
                        folderId = media.bucketId
                        folderName = media.parentFolderName
                        firstImagePath = media.path
                    }
                }
                // imageNum counts videos too; the post-increment below tests the old count, so
                // only the very first row sets the all-media cover.
                folder.imageNum++
                if (all.imageNum++ == 0) all.firstImagePath = media.path
            }
        }
        val result = ArrayList<LocalMediaFolder>()
        // The all-media folder always comes first; with no rows it has count 0 and no cover.
        result.add(all)
        result.addAll(folders.values)
        return result
    }

    private fun query(folderId: Long): Cursor? {
        // Any mediaType other than 0 or 2 reads images only.
        val types = when (config.mediaType) {
            AlbumConfig.TYPE_VIDEO -> listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
            AlbumConfig.TYPE_ALL -> listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
            else -> listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        }
        val args = types.map { it.toString() }.toMutableList()
        // One placeholder per type, joined by OR; TYPE_ALL gives "(media_type=? OR media_type=?)
        // AND _size>0".
        var selection = "(" + types.joinToString(" OR ") { MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" } +
            ") AND " + MediaStore.MediaColumns.SIZE + ">0"
        // The bucket id is added after the type values, matching the order of the placeholders.
        if (folderId != -1L) {
            selection += " AND $BUCKET_ID=?"
            args.add(folderId.toString())
        }
        // _ID breaks ties among equal DATE_ADDED values, so the repeated queries of successive
        // pages see the same row order.
        return context.contentResolver.query(
            QUERY_URI, PROJECTION, selection, args.toTypedArray(),
            MediaStore.MediaColumns.DATE_ADDED + " DESC, " + MediaStore.MediaColumns._ID + " DESC"
        )
    }

    private fun read(cursor: Cursor): LocalMedia {
        val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
        val mime = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)) ?: ""
        // Rows whose MIME is empty or not video get the images content uri.
        val base = if (mime.startsWith("video")) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        return LocalMedia(
            id = id,
            path = ContentUris.withAppendedId(base, id).toString(),
            realPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) ?: "",
            mimeType = mime,
            width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH)),
            height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT)),
            size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)),
            bucketId = cursor.getLong(cursor.getColumnIndexOrThrow(BUCKET_ID)),
            parentFolderName = cursor.getString(cursor.getColumnIndexOrThrow(BUCKET_NAME)) ?: "",
            dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)),
        )
    }

    companion object {
        private const val BUCKET_ID = MediaStore.Images.ImageColumns.BUCKET_ID
        private const val BUCKET_NAME = MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
        /**
         * The Files table holds both images and videos, so one query can serve TYPE_ALL.
         */
        private val QUERY_URI: Uri = MediaStore.Files.getContentUri("external")
        private val PROJECTION = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.SIZE,
            BUCKET_ID, BUCKET_NAME, MediaStore.MediaColumns.DATE_ADDED,
        )
    }
}
