// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, served only from JitPack): a first-use guide
// laid over the screen, shown once per label.
package com.app.hubert.guide

import androidx.fragment.app.Fragment
import com.app.hubert.guide.core.Builder

object NewbieGuide {
    @JvmStatic
    fun with(fragment: Fragment): Builder = Builder(fragment)
}
