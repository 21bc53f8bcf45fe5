/*
 * Response status holder built from an OkHttp response: parse reads the body and decodes it with
 * the shared Gson, which routes WtfResp through the nested Deserializer, then stamps the HTTP
 * status code.
 */
package com.mc.gates.event_sundata.core.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.mc.gates.event_sundata.persistent.Serializer
import okhttp3.Response
import vendor.sundata.sdk.core.SundataCore
import java.lang.reflect.Type

class WtfResp internal constructor() {
    private var httpCode: Int = 0
    var code: Int = 0
    var msg: String = ""

    override fun toString(): String {
        return "(http=$httpCode, code=$code, msg='$msg')"
    }

    class Deserializer : JsonDeserializer<Any> {
        override fun deserialize(
            res: JsonElement,
            type: Type,
            context: JsonDeserializationContext
        ): Any = WtfResp().also { ret ->
            runCatching {
                // Any parse error is logged and the fields set so far are kept, so a non-object
                // body gives code 0 and an empty msg.
                val json = res.asJsonObject
                // A missing code gives -1, and msg falls back to message, then to empty:
                // {"code":200,"message":"ok"} yields code 200 and msg ok.
                ret.code = json.getAsJsonPrimitive("code")?.asInt ?: -1
                ret.msg = (json.getAsJsonPrimitive("msg") ?: json.getAsJsonPrimitive("message"))?.asString
                    ?: ""

                json.get("data")
            }.onFailure { error ->
                SundataCore.instance().logger.error("deserializer", "parser wtfResp fail", error)
            }
        }
    }

    companion object {
        fun parse(res: Response): WtfResp {
            val json = res.body?.string()
            // An absent or empty body, or a decode that throws or yields null, falls back to code
            // 0 and an empty msg.
            val ret = if (json.isNullOrEmpty()) {
                WtfResp()
            } else {
                runCatching {
                    Serializer.gson.fromJson(json, WtfResp::class.java)
                }.onFailure { error ->
                    SundataCore.instance().logger.error("deserializer", "from response fail", error)
                }.getOrNull() ?: WtfResp()
            }
            ret.httpCode = res.code
            return ret
        }
    }
}
