/*
 * A full-screen fragment whose content is drawn by an outside callback. The caller sets shower,
 * and onCreateView supplies an empty FrameLayout. Each onResume hands showTask to run, and
 * showTask passes this fragment and that layout to shower. If no shower is set, the host activity
 * is finished instead. onDestroyView clears shower, so it has to be set again before a recreated
 * view can show anything.
 */
package com.mc.gates.ad_turbo.core3.strategy.displaymode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.adkit.lib.display.task.Task
import com.adkit.lib.function.Consumer2
import com.adkit.lib.turbo.log.AdTurboConst

class OverlayFragment : Fragment() {

    private val logTag = AdTurboConst.child("over")
    var shower: Consumer2<OverlayFragment, ViewGroup>? = null

    private val showTask = object : Task() {
        override fun execute() {
            if (shower == null) {
                logTag.warn("show", "shower is null")
                finishHost()
                return
            }
            logTag.debug("show", "processing [c:$shower]")
            // The cast holds because onCreateView returns a FrameLayout.
            shower?.accept(this@OverlayFragment, view as ViewGroup)
        }
    }

    private fun finishHost() {
        activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = FrameLayout(requireContext())
        root.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        logTag.debug("create", "on created view [c:$shower]")
        return root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // 清空引用
        shower = null
    }

    override fun onResume() {
        super.onResume()
        showTask.run()
    }
}
