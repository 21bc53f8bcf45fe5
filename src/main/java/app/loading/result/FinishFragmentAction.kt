/*
 * Action that finishes the activity hosting the given confirm fragment.
 */
package app.loading.result

import com.dn.picture.ui.confirm.PictureConfirmFragment

class FinishFragmentAction(private val fragment: PictureConfirmFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.requireActivity().finish()
    }
}
