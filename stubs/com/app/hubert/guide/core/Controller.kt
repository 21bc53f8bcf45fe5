// Stand-in for NewbieGuide's Controller: puts the first page's layout over the activity, once per label
// (counted in the "NewbieGuide" preferences). The highlighted views are not cut out of the dim layer.
package com.app.hubert.guide.core

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

class Controller(private val builder: Builder) {
    private var overlay: FrameLayout? = null

    fun show() {
        val activity = builder.fragment.activity ?: return
        val page = builder.guidePages.firstOrNull() ?: return
        val prefs = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE)
        val shown = prefs.getInt(builder.label, 0)
        if (shown >= 1 || overlay != null) return
        val parent = activity.window.decorView as ViewGroup
        val layer = FrameLayout(activity).apply { setBackgroundColor(Color.argb(0xB3, 0, 0, 0)) }
        val content = LayoutInflater.from(activity).inflate(page.layoutResId, layer, false)
        layer.addView(content)
        page.clickToDismissIds.forEach { id -> layer.findViewById<android.view.View>(id)?.setOnClickListener { remove() } }
        if (page.everywhereCancelable) layer.setOnClickListener { remove() }
        overlay = layer
        parent.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        page.onLayoutInflatedListener?.onLayoutInflated(content, this)
        prefs.edit().putInt(builder.label, shown + 1).apply()
    }

    fun remove() {
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
    }
}
