/*
 * Receives the outcome of a CameraX image capture that writes to an output file and logs each
 * outcome under the "camera:core:" scope. A failure is printed, logged and then reported through
 * CoroutineUtils.logException inside an IllegalArgumentException. A success logs the saved uri and
 * returns, and is reported the same way only when the uri is missing.
 */
package com.dn.camera.core.camera

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.main.log.LogFacade
import app.util.CoroutineUtils

internal class TakePictureCallback : ImageCapture.OnImageSavedCallback {

    /**
     * 拍照失败
     */
    override fun onError(exception: ImageCaptureException) {
        exception.printStackTrace()
        val startTime = 0L
        LogFacade.scoped("camera:core:").info("拍照失败: msg=[${exception.localizedMessage}]")
        LogFacade.scoped("camera:core:").info("onImageSaved: 拍照图片耗时: [${System.currentTimeMillis() - startTime}ms]")
        // The capture exception itself is not passed on; only its localized message survives in
        // the new exception.
        CoroutineUtils.logException(IllegalArgumentException("msg=[${exception.localizedMessage}]"))
        return
    }

    /**
     * 拍照成功
     */
    override fun onImageSaved(result: ImageCapture.OutputFileResults) {
        val startTime = 0L
        val uri: Uri? = result.savedUri
        val path: String? = null
        LogFacade.scoped("camera:core:").info("onImageSaved: 拍照图片uri: [$uri]")
        LogFacade.scoped("camera:core:").info("onImageSaved: 拍照图片path: [$path]")
        LogFacade.scoped("camera:core:").info("onImageSaved: 拍照图片耗时: [${System.currentTimeMillis() - startTime}ms]")


        // Only a null uri is reported through CoroutineUtils.
        if (null != uri) {
            return
        } else {
            CoroutineUtils.logException(IllegalArgumentException("result.savedUri is null"))
            return
        }

    }

}
