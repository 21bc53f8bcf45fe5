/*
 * Builds JSON request bodies. ofRequestBody turns the object's properties into a map via toMap,
 * serializes that map with Gson and wraps it with a UTF-8 JSON media type. Any failure returns
 * null instead of throwing.
 */
package com.dn.stock.http.req

import app.main.log.LogFacade
import com.google.gson.GsonBuilder
import com.vision.base.data.reflect.toMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()

/**
 * Body holding an empty JSON object, for calls that send no parameters.
 */
fun emptyRequestBody() = "{}".toRequestBody(mediaType)

open class BaseReq {

    fun ofRequestBody(): RequestBody? {
        try {
            val map = toMap()
            LogFacade.scoped("stock:req:").logger.info("ofRequestBody", "map=[${map}]", null)
            val json: String = try {
                val gson = GsonBuilder().create()
                gson.toJson(map)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: return null
            return json.toRequestBody(mediaType)
        } catch (e: Throwable) {
            return null
        }
    }
}
