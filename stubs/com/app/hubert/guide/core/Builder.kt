// Stand-in for NewbieGuide's Builder: the label and the pages of one guide.
package com.app.hubert.guide.core

import androidx.fragment.app.Fragment
import com.app.hubert.guide.model.GuidePage

class Builder(val fragment: Fragment) {
    var label: String = ""
    val guidePages = mutableListOf<GuidePage>()

    fun setLabel(label: String) = apply { this.label = label }

    fun addGuidePage(page: GuidePage) = apply { guidePages.add(page) }

    fun show(): Controller = Controller(this).also { it.show() }
}
