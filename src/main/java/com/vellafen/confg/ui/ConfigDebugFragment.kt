/*
 * Debug page, reachable by its route path, that shows the loaded config and several addresses as
 * text. createView inflates the data-binding layout, and then initView builds the text. The
 * config's string form gets one line per comma-separated part, followed by the privacy, protocol
 * and help addresses. The help address carries appId, pid and lsn as a base64url-encoded query
 * string; if building it throws, a fixed encoded string takes its place.
 */
package com.vellafen.confg.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.vellafen.confg.databinding.ConfigDebugFragmentBinding
import com.calrinex.ui.arch.BaseFragment

import app.module.config.api.service.ConfigService
import app.service.factory.ObjectFactory
import app.web.address.AddressConfig

import okio.ByteString.Companion.toByteString

@Route(path = "/config/debug/page")
class ConfigDebugFragment : BaseFragment() {

    lateinit var binding: ConfigDebugFragmentBinding
    /**
     * Resolved when the fragment is built; the result is treated as possibly null, which initView
     * handles.
     */
    private val configService = ObjectFactory.create(ConfigService::class.java).get()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // binding is lateinit and read in initView, so createView must run before initView.
        binding = DataBindingUtil.inflate(inflater, R.layout.config_debug_fragment, container, false)
        return binding.root
    }

    override fun getLayoutRes(): Int = R.layout.config_debug_fragment

    override fun initView() {
        requireActivity().title = "config参数"
        // A null service or a null config both lead to the fallback text.
        val configText = configService?.loadConfig(requireContext())?.toString()
            ?: "参数格式错误"

        // Replaces every comma with a newline, so "a,b" becomes "a" and "b" on two lines.
        val desc = StringBuilder(configText.replace(",", "\n"))
            .append("\n 隐私地址:").append(AddressConfig.privateAddress())
            .append("\n 协议地址:").append(AddressConfig.protocolAddress())
            .append("\n 帮助地址:")
            .apply {
                try {
                    // With appId 1, pid 2 and lsn 3 this yields "appid=1&pid=2&lsn=3", whose UTF-8
                    // bytes are then base64url-encoded by okio.
                    val uriPart = AddressConfig.info.let {
                        listOf(
                            "appid" to it.appId,
                            "pid" to it.pid,
                            "lsn" to it.lsn
                        ).map { pair -> "${pair.first}=${pair.second}" }
                            .joinToString("&") { it }.toByteArray()
                            .toByteString().base64Url()
                    }
                    // Help URL is AddressConfig.address("h"), then the feedback page path, then
                    // the encoded value.
                    append(AddressConfig.address("h"))
                        .append("/feedback/questionFeedback.html?value=")
                        .append(uriPart)
                } catch (exp: Exception) {
                    // Any exception while building the help URL appends this fixed value right
                    // after the help label instead.
                    append("YXBwaWQ9Mzc5MzYmcGlkPTM3OTM2MDAwJmxzbj00NTYzNTY4Mw==")
                }
            }.toString()
        // Shows the whole text in a single view, one item per line.
        binding.debugText.text = desc

    }
}
