/*
 * Function object that finishes the result fragment's host activity when invoked.
 */
package app.loading.result

import com.dn.picture.ui.confirm.ResultFragment

internal class ResultCloseAction(private val fragment: ResultFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
