/*
 * Function object that asks the loading fragment to show its re-confirm dialog, passing itself.
 */
package app.loading.result

import com.dn.picture.ui.confirm.PictureLoadingFragment

internal class LoadingFragmentAction(private val fragment: PictureLoadingFragment) : () -> Unit {
    override fun invoke() {
        fragment.showReConfirmDialog(fragment)
    }
}
