/*
 * Gson maps a video result: its URL and MD5, pixel width and height, fps, duration in seconds as a
 * Float, and a frame count.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName as c

data class VideoFaceFusionOutput(
    @c("videoUrl")
    val videoUrl: String, @c("videoMD5")
    val videoMD5: String, @c("width")
    val width: Int, @c("height")
    val height: Int, @c("fps")
    val fps: Long, @c("durationInSec")
    val durationInSec: Float, @c("frame")
    val frame: Long
)
