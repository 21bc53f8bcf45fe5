/*
 * Bottom-anchored dialog whose only action, confirm, dismisses with Activity.RESULT_OK. initViews
 * clears contentText before wiring that button.
 */
package com.dn.picture.ui.vip.dialog

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import lib.modular.ui.ext.click as setClickListener
import com.camera.littlesweets.R
import com.dn.picture.databinding.DialogVipPrivacyBinding
import com.calrinex.ui.dialog.ADataBindingDialogFragment

class VipPrivacyDialog: ADataBindingDialogFragment<DialogVipPrivacyBinding>(R.layout.dialog_vip_privacy) {

    override fun initViews() {
        mBinding.run {

            contentText.text = ""
            confirm.setClickListener {
                dismissWithResult(Activity.RESULT_OK)
            }
        }
    }

    /**
     * Wrap-content height with BOTTOM gravity keeps the dialog at the screen bottom, sized to its
     * layout.
     */
    override fun getDialogHeight(): Int = WRAP_CONTENT
    override fun getGravity(): Int = Gravity.BOTTOM
}
