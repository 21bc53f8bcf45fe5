/*
 * A confirmation dialog fragment, 264dp wide and as tall as its content. Its confirm and cancel
 * buttons each dismiss it and report RESULT_OK or -2 through dismissWithResult. The views map is
 * cleared with the view.
 */
package com.dn.common.dialog

import android.view.View
import android.view.WindowManager
import com.camera.littlesweets.R
import com.dn.common.databinding.DialogReConfirmBinding
import com.calrinex.ui.dialog.ADataBindingDialogFragment
import lib.modular.ui.ext.click as clicks
import app.util.CoroutineUtils

class ReConfirmDialog : ADataBindingDialogFragment<DialogReConfirmBinding>(R.layout.dialog_re_confirm) {

    val views: MutableMap<Int, View?> = mutableMapOf()

    override fun onDestroyView() {
        super.onDestroyView()
        views.clear()
    }

    // 264dp wide
    override fun getDialogWidth(): Int =
        (CoroutineUtils.getApp().resources.displayMetrics.density * 264 + 0.5f).toInt()

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun initViews() {
        mBinding.confirmButton.clicks {
            // State loss is allowed here so that a click arriving after the state has been saved
            // does not throw.
            dismissAllowingStateLoss()
            dismissWithResult(android.app.Activity.RESULT_OK)
        }

        mBinding.cancelButton.clicks {
            dismissAllowingStateLoss()
            dismissWithResult(-2)
        }

    }

}
