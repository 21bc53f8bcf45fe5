/*
 * Selects a tab by writing its index into the shared view model's status code.
 */
package picture.viewmodel

import com.dn.picture.ui.SharedViewModel

class SwitchTabLambda(private val viewModel: SharedViewModel, private val tabIndex: Int) {
    suspend operator fun invoke() {
        viewModel.statusCode.value = tabIndex
    }
}
