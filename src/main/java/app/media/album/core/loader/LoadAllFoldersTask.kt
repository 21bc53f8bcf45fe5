package app.media.album.core.loader

import app.album.loader.MediaLoader
import app.media.album.core.entity.LocalMediaFolder
import app.media.album.core.listener.OnQueryResultListener
import app.media.album.core.thread.TaskExecutor

/** Reads all folders on the worker thread it runs on and hands them to [callback] on the main thread. */
class LoadAllFoldersTask(
    private val loader: MediaLoader,
    private val callback: OnQueryResultListener<LocalMediaFolder>,
) : Runnable {
    override fun run() {
        val folders = loader.loadAllFolders()
        TaskExecutor.postMain { callback.onComplete(folders, false) }
    }
}
