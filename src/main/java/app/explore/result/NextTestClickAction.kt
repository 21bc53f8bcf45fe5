/*
 * Click callback that ignores the clicked view and calls the fragment's resetTest.
 */
package app.explore.result

import android.view.View
import com.dn.picture.ui.explore.InterestingTestFragment

internal class NextTestClickAction(private val fragment: InterestingTestFragment) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.resetTest()
    }
}
