/*
 * Same behavior as NextTestClickAction: the clicked view is ignored and resetTest runs.
 */
package app.explore.result

import android.view.View
import com.dn.picture.ui.explore.InterestingTestFragment

internal class StartTestClickAction(private val fragment: InterestingTestFragment) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.resetTest()
    }
}
