/*
 * No-argument callback that calls exitPage on the given result fragment when invoked.
 */
package app.explore.result

import com.dn.picture.ui.explore.InterestingTestResultFragment

internal class ResultFragmentAction(private val fragment: InterestingTestResultFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.exitPage()
    }
}
