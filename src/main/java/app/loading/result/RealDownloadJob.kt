/*
 * Downloads one URL into the fragment's storage directory, then copies the result into the shared
 * media collection. run() names the target after the current time plus the URL's short extension.
 * It streams the HTTP body into a ".download" temp file and renames that file to the real name
 * only when the read loop ends without cancellation. Progress, completion and failure all go
 * through DownloadCallback. On completion the file is saved to the gallery on the IO dispatcher
 * before the success animation and dialog are shown.
 */
package app.loading.result

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.os.StatFs
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.base.common.media.MediaValues
import app.base.common.util.PathUtils
import app.launch.BaseDownloadListener
import com.dn.picture.ui.confirm.ResultFragment
import com.dn.picture.ui.vip.dialog.SaveSuccessDialog
import lib.download.base.core.DownloadManager
import lib.download.base.core.exception.DownloadException
import lib.download.base.core.exception.NotEnoughSpaceException
import lib.download.base.core.request.DirectoryPreparer
import lib.download.base.core.request.ScanStatus
import lib.download.base.core.util.DownloadFiles
import lib.download.base.core.util.DownloadLog
import app.main.log.LogFacade
import app.base.ui.toast.ToastUtil
import app.util.CoroutineUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import java.io.RandomAccessFile
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.headersContentLength

/**
 * Holds the fragment whose progress view, storage directory and current download it reads and
 * updates, and the single URL this job fetches; each run() builds its own HTTP client.
 */
class RealDownloadJob(private val fragment: ResultFragment, private val url: String) {


    /**
     * Blocks on a synchronous OkHttp call and on the body read loop, so the caller chooses the
     * thread. A failed request is reported through onError and nothing else follows; once a
     * response exists, every outcome ends in the finally block that closes the body and records
     * the files.
     */
    fun run() {
        // Marks the fragment's previous download as canceled before a new ScanStatus replaces it
        // in fragment.currentDownload.
        fragment.currentDownload?.canceled = true
        val lastIndexOf = url.lastIndexOf('.')
        val lastIndexOf1 = url.lastIndexOf('/')
        val endIndex = if (
            (lastIndexOf != -1 && lastIndexOf > lastIndexOf1 && lastIndexOf + 2 + 4 > url.length).not()
        ) {
            ""
        } else {
            url.substring(lastIndexOf + 1, url.length)
        }
        // The timestamp keeps each run's file name distinct; the extension is added only when one
        // was found.
        val name = if (endIndex.isEmpty()) "${System.currentTimeMillis()}" else "${System.currentTimeMillis()}.${endIndex}"
        val dir = fragment.storageDir
        // overwrite = true makes an existing file with the same name get deleted below rather than
        // returned as already finished.
        val download = ScanStatus(url, dir, name, overwrite = true).also {
            fragment.currentDownload = it
        }

        val confPreparer = DirectoryPreparer()
        val callback = DownloadCallback(fragment)
        val downloadURL = download.url
        if (DownloadLog.enabled) {
            Log.d(DownloadLog.tag + ":downloader", "download url [$downloadURL]")
        }

        // Connect, write and read each wait at most ten seconds, so a stalled body read ends in an
        // exception that the catch below reports.
        val client = okhttp3.OkHttpClient().newBuilder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS).build()
        val builder = okhttp3.Request.Builder()

        // create new file
        val saveDir: String = download.dir
        val requestUrl: String = download.url
        val dotIndex = requestUrl.lastIndexOf('.')
        val slashIndex = requestUrl.lastIndexOf('/')
        // Repeats the extension rule on download.url, which holds the same url, so baseName strips
        // exactly the extension appended above: a name like 123.jpeg gives base 123 and temp file
        // 123.download.
        val extension = if (
            (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + 4 > requestUrl.length).not()
        ) {
            ""
        } else {
            requestUrl.substring(dotIndex + 1, requestUrl.length)
        }
        val baseName = if (extension.isEmpty()) download.fileName
        else download.fileName.substring(0, download.fileName.lastIndexOf("."))
        val tempFileName = "$baseName.download"
        val tempFile = File(saveDir, tempFileName)
        // length() of a missing file is 0, so fpos starts at zero when no partial download exists.
        var fpos = tempFile.length()

        // A Range request resumes from the partial file's end only when the ScanStatus is
        // resumable; otherwise any leftover temp file is deleted so writing starts at byte zero.
        if (download.resumable && tempFile.exists() && fpos > 0) {
            builder.addHeader("Range", "bytes=$fpos-")
        } else {
            DownloadFiles.deleteFile(tempFile)
            fpos = 0
        }

        builder.url(downloadURL)
        // Transport failures are reported with onError and leave _response null, so the let block
        // below never runs and no finish or record step happens.
        val _response = try {
            client.newCall(builder.build()).execute()
        } catch (e: Exception) {
            callback.onError(3, e)
            null
        }

        // Without an Accept-Ranges header the body is treated as starting at byte zero, so the
        // partial temp file is discarded and writing restarts from the beginning; this also runs
        // when the request failed.
        if (_response?.header("Accept-Ranges") == null) {
            DownloadFiles.deleteFile(tempFile)
            fpos = 0
        }

        // get file output stream
        _response?.let { response ->

            // try to get server side file name
            var serverFileName: String = download.fileName
            // A name without a dot gets the Content-Type subtype appended, so image/png gives
            // .png; subtypes containing a slash or backslash are not appended, so the added part
            // never carries a path separator.
            if (serverFileName.lastIndexOf(".") == -1) {
                val ct: List<String> = response.headers("Content-Type")
                if (ct.isNotEmpty()) {
                    val sp = ct[0].indexOf("/")
                    if (sp != -1) {
                        val subtype = ct[0].substring(sp + 1, ct[0].length)
                        if (subtype.isNotEmpty() && !subtype.contains('/') && !subtype.contains('\\')) {
                            serverFileName += ".$subtype"
                        }
                    }
                }
            }
            // Stored back on the ScanStatus so the real file and the recorded name agree.
            download.fileName = serverFileName

            // real file
            val realFile = File(saveDir, serverFileName)
            var raf: RandomAccessFile? = null

            try {

                DownloadLog.debug("downloader", "real file name [$serverFileName]")

                confPreparer.prepare(saveDir)

                // check server response code
                val code = response.code
                // Codes of 400 and above abort here; lower codes go on to write the body.
                if (code >= 400) {
                    throw DownloadException(
                        "Download failed, the server response code is $code : $downloadURL"
                    )
                }

                DownloadLog.debug("downloader", "----------Response Start [3]----------")

                // parse response content
                val total = response.headersContentLength().let { if (it < 0) 0L else it + fpos }

                // Because this job sets overwrite, an existing real file is deleted; the other
                // branch reports 100 percent and finishes with the old file without downloading.
                if (realFile.exists()) {
                    if (!download.overwrite) {
                        val downloadedFileLength = realFile.length()

                        callback.onProgress(3, 100, downloadedFileLength, 0)

                        DownloadLog.debug("downloader", "-------Download finish [3]-------")

                        callback.onFinish(3, realFile.absolutePath)
                        return
                    } else {
                        DownloadFiles.deleteFile(realFile)
                    }
                }

                // check free space
                var freeSpace = 0L
                // If StatFs cannot be built, freeSpace stays 0, and any known nonzero total then
                // fails with NotEnoughSpaceException.
                val fSpace = try {
                    StatFs(saveDir)
                } catch (e: Exception) {
                    null
                }
                if (fSpace != null) {
                    val blockSize = fSpace.blockSizeLong
                    val freeBlocks = fSpace.availableBlocksLong
                    freeSpace = freeBlocks * blockSize
                }
                if (freeSpace < total) {
                    throw NotEnoughSpaceException("The folder is not enough space to save the downloaded file: $saveDir.")
                }

                // A cancel that arrived during the request returns before the temp file is opened;
                // the finally block still closes the body and records whatever temp file exists.
                if (download.isCanceled) {
                    if (DownloadLog.enabled) {
                        Log.w(DownloadLog.tag + ":downloader", "Download handle is canceled.")
                    }
                    return
                }

                if (DownloadLog.enabled) {
                    Log.d(DownloadLog.tag + ":downloader", "-------Download start [3]-------")
                }

                // Mode rws writes content and metadata synchronously on each write; seeking to
                // fpos writes after the resumed prefix, or from zero.
                raf = RandomAccessFile(tempFile, "rws")
                raf.seek(fpos)
                val buf = ByteArray(8192)
                var len = 0
                var lstTime = System.currentTimeMillis()
                var delta = 0L


                // read response body, write to file
                val bis = BufferedInputStream(response.body?.byteStream())

                var lastSpeed = 0L
                var lastProgress = 0

                // Each pass writes one chunk of up to 8192 bytes; a cancel breaks out and leaves
                // the temp file in place.
                while (bis.read(buf).also { len = it } != -1) {
                    if (download.isCanceled) {
                        if (DownloadLog.enabled) {
                            Log.i(DownloadLog.tag + ":downloader", "Download handle is canceled.")
                        }
                        break
                    }

                    raf.write(buf, 0, len)
                    fpos += len
                    delta += len
                    val curTime = System.currentTimeMillis()

                    val tempTime = curTime - lstTime
                    val interval = tempTime.coerceAtLeast(1L)

                    // Speed is bytes per second over the current window: 65536 bytes in 400 ms
                    // gives 163840. Raising the interval to at least 1 ms keeps the division from
                    // being by zero.
                    val speed = (delta * 1000 / interval)
                    // A new speed counts only once the window is at least 300 ms long; accepting
                    // it restarts the window time and byte count.
                    val speedChanged: Boolean = (lastSpeed != speed && interval >= 300)
                    if (total != 0L) {
                        // For fpos 512000 of total 1024000, progress is 50; the cap at 100 covers
                        // a body longer than the announced length.
                        var progress = (100 * fpos / total).toInt()
                        if (progress > 100) {
                            progress = 100
                        }

                        // There are three cases. A new percentage with a new speed reports both.
                        // With no new speed, only a changed percentage is reported, with the
                        // previous speed. A new speed without a new percentage reports the old
                        // percentage with the new speed.
                        if (progress != lastProgress && speedChanged) {
                            callback.onProgress(3, progress, fpos, speed)
                            lstTime = System.currentTimeMillis()
                            delta = 0
                            lastSpeed = speed
                        } else if (!speedChanged) {
                            if (progress != lastProgress) {
                                callback.onProgress(3, progress, fpos, lastSpeed)
                            }
                        } else {
                            callback.onProgress(3, lastProgress, fpos, speed)
                            lstTime = System.currentTimeMillis()
                            delta = 0
                            lastSpeed = speed
                        }

                        lastProgress = progress
                    } else {
                        // With an unknown size, progress stays 0 and every chunk reports the byte
                        // count, with the new speed only when the window qualifies.
                        if (speedChanged) {
                            callback.onProgress(3, 0, fpos, speed)
                            lstTime = System.currentTimeMillis()
                            delta = 0
                            lastSpeed = speed
                        } else {
                            callback.onProgress(3, 0, fpos, lastSpeed)
                        }
                    }

                }

                // check if download successfully
                if (!download.isCanceled) {
                    // Only an uncanceled loop renames the temp file to the real name and reports
                    // onFinish; a canceled one keeps the temp file for a later Range resume.
                    tempFile.renameTo(realFile)
                    if (DownloadLog.enabled) {
                        Log.d(DownloadLog.tag + ":downloader", "-------Download finish [3]-------")
                    }

                    callback.onFinish(3, realFile.absolutePath)
                }
            } catch (e: Exception) {
                val msg = "----------Exception End [3]----------\n" + e.message
                if (DownloadLog.enabled) {
                    Log.e(DownloadLog.tag + ":downloader", msg)
                }
                callback.onError(3, e)
            } finally {
                if (DownloadLog.enabled) {
                    Log.i(DownloadLog.tag + ":downloader", "----------Response End [3]----------")
                }

                // Closes the response body on every path, including the early returns above.
                response.body?.close()
                // A failure while closing the file is ignored so the bookkeeping below still runs.
                try {
                    raf?.close()
                } catch (e: Exception) {

                }
                // end
                val manager = DownloadManager.getInstance()
                // The task registered for saveDir, if any, learns which file now exists: a
                // surviving temp file under its temp name, or, after a rename, the real file with
                // the temp entry removed.
                manager.findTask(saveDir)?.also {
                    if (tempFile.exists()) {
                        it.record(tempFileName, tempFile)
                    } else if (realFile.exists()) {
                        it.remove(tempFileName)
                        it.record(serverFileName, realFile)
                    }
                }
            }

        }
    }


    /**
     * Every UI change is posted to the fragment's lifecycleScope on Dispatchers.Main, so the
     * download thread never touches the view directly.
     */
    inner class DownloadCallback(private val fragment: ResultFragment) : BaseDownloadListener() {

        /**
         * Only the percentage reaches the view; the byte count and speed are not used here.
         */
        override fun onProgress(id: Int, progress: Int, sCurBytes: Long, speed: Long) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.resultProgress?.setProgress(progress)
            }
        }

        /**
         * Logs the path, then copies the file into the media store on Dispatchers.IO. Only after
         * that copy returns does it set the final progress, switch to saving mode, start the
         * animation and show the dialog.
         */
        override fun onFinish(id: Int, filePath: String) {
            LogFacade.scoped("vision:").printer.log("", "下载完成！！path=[$filePath]", null)
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                //保存到图库

                // 在IO线程中执行复杂操作
                withContext(Dispatchers.IO) {
                    saveToMedia(filePath)
                }

                //完成动画
                fragment.resultProgress?.apply {
                    setProgress(100)
                    setSavingMode(true)
                    lifecycleScope.launch {
                        SaveSuccessAnimationCoroutine(this@apply)()
                    }
                }
                //成功弹窗
                SaveSuccessDialog().showAndObserve(
                    manager = fragment.childFragmentManager,
                    tag = "SaveSuccessDialog"
                )
            }
        }

        /** A failed download closes the progress dialog as its cancel button does, and says so. */
        fun onError(id: Int, e: Exception) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                ToastUtil.show("保存失败")
                fragment.resultProgress?.dismissWithResult(0)
            }
        }

        /**
         * Runs on the IO dispatcher. From Android Q on, images and .mp4 files are inserted into
         * the MediaStore collection for folderName and copied byte by byte; other types produce no
         * uri and nothing is scanned. Earlier versions only take a file Uri of the downloaded
         * file.
         */
        private fun saveToMedia(path: String) {
            val context: Context = fragment.requireContext()
            val folderName = fragment.folderName

            val file = File(path)


            //insert into album
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = try {
                    // Images are detected by PathUtils and video only by an .mp4 suffix in any
                    // letter case; the same test picks the collection below, so values and
                    // collection always match.
                    if (PathUtils.isImageFile(path)) {
                        MediaValues.image(folderName, file)
                    } else if (path.lowercase().endsWith(".mp4")) {
                        MediaValues.video(folderName, file)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }


                values?.let { values ->

                    val collection = try {
                        if (PathUtils.isImageFile(path)) {
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        } else if (path.lowercase().endsWith(".mp4")) {
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    collection?.let { uri ->
                        val resolver = context.contentResolver
                        // insert can return null, in which case nothing is copied and the
                        // downloaded file stays where it is.
                        val insertUri = resolver.insert(uri, values)

                        insertUri?.let { insertUri ->

                            var inputStream: FileInputStream? = null
                            var outputStream: OutputStream? = null

                            try {
                                outputStream = resolver.openOutputStream(insertUri)
                                inputStream = FileInputStream(file)

                                val buffer = ByteArray(2048)
                                var len: Int
                                while ((inputStream.read(buffer)
                                        .also { readLen -> len = readLen }) > 0
                                ) {
                                    outputStream!!.write(buffer, 0, len)
                                }
                                outputStream!!.flush()

                                // The downloaded file is deleted only after a complete copy, so
                                // only the media store entry remains; the block's value insertUri
                                // becomes uri.
                                file.delete()

                                insertUri
                            } catch (e: Exception) {
                                // 如果发生异常，尝试清理已创建的条目
                                resolver.delete(insertUri, null, null)
                                // Returning null skips the media scanner notification, and the
                                // downloaded file is kept because its deletion only follows a
                                // complete copy.
                                null
                            } finally {
                                try {
                                    outputStream?.close()
                                    inputStream?.close()
                                } catch (closeException: IOException) {
                                    closeException.printStackTrace()
                                }
                            }
                        }


                    }
                }
            } else {
                try {
                    // Before Q the file is not copied; its file Uri goes to the scanner only if
                    // the file still exists.
                    if (file.exists()) Uri.fromFile(file) else null
                } catch (e: java.lang.Exception) {
                    null
                }
            }
            // Only a non-null uri, from a successful insert or an existing file, is passed to the
            // media scanner.
            uri?.let { u ->
                PathUtils.notifyMediaScanner(CoroutineUtils.appContext(), u)
            }
        }
    }

}
