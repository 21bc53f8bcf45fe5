/*
 * A no-argument callback that finishes the activity currently hosting the given fragment.
 */
package app.explore.result

import com.dn.picture.ui.explore.InterestingTestFragment

internal class FinishActivityAction(private val fragment: InterestingTestFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
