/*
 * Click handler that opens home from a works tab. It passes 16001 when the fragment's type is 1
 * and 16002 for every other type.
 */
package app.mine.listeners.work

import android.view.View
import app.home.state.ExploreState
import com.dn.picture.ui.mine.work.WorksItemFragment

class WorksCaptureAction(private val fragment: WorksItemFragment) : (View) -> Unit {

    override fun invoke(v: View) {
        if (fragment.type == 1)
            ExploreState.navigateToHome(fragment.requireContext(), 16001)
        else
            ExploreState.navigateToHome(fragment.requireContext(), 16002)
    }
}
