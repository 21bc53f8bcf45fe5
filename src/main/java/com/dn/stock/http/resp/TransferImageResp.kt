package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName
import app.network.ApiResult

data class TransferImageResp(
    @SerializedName("url") val url: String,
    @SerializedName("task_id") val taskId: Long,
    @SerializedName("work_id") val workId: String,
) {

    companion object {

        // Wraps an empty response into a failure result carrying the given message
        fun wrapErrorResource(msg: String = ""): ApiResult<TransferImageResp> {
            // The placeholder has an empty url and workId, so isValid() returns false for it.
            return ApiResult.Error(msg, TransferImageResp("", 0, ""))
        }
    }


    /**
     * Needs both url and workId; taskId is not checked.
     */
    fun isValid(): Boolean {
        return url.isNotEmpty() && workId.isNotEmpty()
    }
}
