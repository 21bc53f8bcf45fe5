// Stand-in for NewbieGuide's GuidePage: one page of a guide (its layout, the views it points at).
package com.app.hubert.guide.model

import android.view.View
import com.app.hubert.guide.listener.OnLayoutInflatedListener

class GuidePage {
    val highLights = mutableListOf<View>()
    var layoutResId = 0
    var clickToDismissIds = IntArray(0)
    var everywhereCancelable = true
    var onLayoutInflatedListener: OnLayoutInflatedListener? = null

    /**
     * Shape, round, padding and options are ignored here; NewbieGuide uses them to draw the
     * highlight.
     */
    fun addHighLight(view: View, shape: HighLight.Shape, round: Int, padding: Int, options: HighlightOptions?) =
        apply { highLights.add(view) }

    fun setLayoutRes(resId: Int, vararg ids: Int) = apply {
        layoutResId = resId
        clickToDismissIds = ids
    }

    fun setOnLayoutInflatedListener(listener: OnLayoutInflatedListener) = apply { onLayoutInflatedListener = listener }

    fun setEverywhereCancelable(cancelable: Boolean) = apply { everywhereCancelable = cancelable }

    companion object {
        @JvmStatic
        fun newInstance() = GuidePage()
    }
}
