/*
 * Shared JSON helpers: a lazily built Gson plus converters that write a DataBin event as
 * event_name, event_type, args carrying log_time, and a clock-based request_id; parse and
 * serialize failures are logged and replaced by empty results.
 */
package com.mc.gates.event_sundata.persistent

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import vendor.sundata.sdk.core.SundataCore
import vendor.sundata.sdk.core.store.DataBin
import java.lang.reflect.Type

object Serializer {
    class DataBinSerializer : JsonSerializer<Any> {
        override fun serialize(src: Any, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            src as DataBin
            val json = JsonObject()
            json.addProperty("event_name", src.eventName)
            json.addProperty("event_type", src.eventType)
            // When args exists, log_time is added to that same object, so the DataBin's own args
            // gains the field.
            json.add("args", (src.args ?: JsonObject()).apply { addProperty("log_time", src.logTime) })
            // request_id is the time of serialization, so serializing one event twice gives
            // different ids.
            json.addProperty("request_id", System.currentTimeMillis())
            return json
        }
    }

    class DataBinGsonAdapter : TypeAdapter<Any>() {
        override fun write(writer: JsonWriter?, value: Any?) {
            // A null writer writes nothing; a null value still produces an empty object.
            val data = value as DataBin?
            val w = writer?.beginObject() ?: return
            data?.let {
                w.name("event_name").value(it.eventName)
                w.name("event_type").value(it.eventType)
                val args = it.args
                if (args != null) {
                    args.addProperty("log_time", it.logTime)
                    // jsonValue emits the args text as raw JSON rather than as a quoted string.
                    w.name("args").jsonValue(args.toString())
                } else {
                    w.name("args").beginObject().name("log_time").value(it.logTime).endObject()
                }
                w.name("request_id").value(System.currentTimeMillis())
            }
            w.endObject()
        }

        override fun read(reader: JsonReader?): Any = DataBin()
    }

    /**
     * Created once on first use by GsonInitializer; Kotlin's lazy is synchronized by default.
     */
    val gson: Gson by lazy(GsonInitializer)

    @JvmStatic
    fun parseJsonObject(json: String?): JsonObject = if (json.isNullOrEmpty()) {
        JsonObject()
    } else {
        // Null, empty, malformed or literal null input all yield a new empty JsonObject.
        runCatching {
            gson.fromJson(json, JsonObject::class.java) ?: JsonObject()
        }.onFailure { error ->
            SundataCore.instance().logger.error("toObject", "deserialize fail [$json]", error)
        }.getOrNull() ?: JsonObject()
    }

    /**
     * Returns an empty string when serialization throws.
     */
    fun toJson2(obj: Any): String = runCatching {
        gson.toJson(obj)
    }.onFailure { error ->
        SundataCore.instance().logger.error("toJson", "serialize fail [$obj]", error)
    }.getOrNull() ?: ""
}
