/*
 * Empty view model that only supplies WebFragment's view-model type.
 */
package com.dn.picture.ui.web

import com.calrinex.ui.arch.AbsViewModel

class WebViewModel: AbsViewModel() {
}
