/*
 * Builds the lazily created shared Gson: it copies the SDK's Gson settings when GsonHolder holds
 * one, else uses defaults, and adds the DataBin serializer and the WtfResp deserializer.
 */
package com.mc.gates.event_sundata.persistent

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mc.gates.event_sundata.core.network.WtfResp
import vendor.sundata.sdk.core.store.DataBin
import vendor.sundata.sdk.util.GsonHolder

internal object GsonInitializer : () -> Gson {
    override fun invoke(): Gson = (GsonHolder.gson ?: GsonBuilder().create()).run {
        newBuilder()
            .registerTypeAdapter(DataBin::class.java, Serializer.DataBinSerializer())
            .registerTypeAdapter(WtfResp::class.java, WtfResp.Deserializer())
            .create()
    }
}
