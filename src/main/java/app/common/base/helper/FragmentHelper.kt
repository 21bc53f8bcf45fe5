package app.common.base.helper

import androidx.fragment.app.Fragment

/** Helper bound to one fragment. */
class FragmentHelper(val fragment: Fragment)
