/*
 * An empty view model on AbsViewModel, with no state or calls of its own.
 */
package com.dn.picture.ui.confirm.vm

import com.calrinex.ui.arch.AbsViewModel

class PicConfirmViewModel: AbsViewModel() {
}
