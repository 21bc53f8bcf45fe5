/*
 * Callback that finishes the activity hosting the works fragment when invoked.
 */
package app.mine.listeners.work

import com.dn.picture.ui.mine.work.WorksFragment

class WorksFinishAction(private val fragment: WorksFragment) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
