/*
 * Leaves the result page through the fragment's exitPage, whichever view was clicked.
 */
package app.explore.result

import android.view.View
import com.dn.picture.ui.explore.InterestingTestResultFragment

class ResultViewClickLambda(private val fragment:InterestingTestResultFragment):((View) -> Unit){
    override fun invoke(view: View) {
        fragment.exitPage()
    }
}
