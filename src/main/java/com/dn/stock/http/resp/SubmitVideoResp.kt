/*
 * Reply to a video submission that Gson fills: the job ID, estimated processing time, job queue
 * length and request ID.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class SubmitVideoResp(
    @SerializedName("jobId") val jobId: String,
    @SerializedName("estimatedProcessTime") val estimatedProcessTime: Float,
    @SerializedName("jobQueueLength") val jobQueueLength: Int,
    @SerializedName("requestId") val requestId: String
)
