/*
 * Shows a confirmation sheet at the bottom of the screen, sized to its content, and reports the
 * user's choice as a dialog button code. Confirm sends BUTTON_POSITIVE, while the cancel button
 * and a tap on the root container both send BUTTON_NEGATIVE. Every handler dismisses the dialog
 * before it dispatches the result.
 */
package com.dn.picture.ui.video.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.camera.littlesweets.R
import com.dn.base.ui.view.ViewBackgroundUtils
import com.dn.picture.databinding.DialogRemoveImageBinding
import lib.modular.base.core.ModularBase
import lib.modular.ui.ext.click as lifecycleClick
import com.calrinex.ui.dialog.ADataBindingDialogFragment

class RemoveImageDialog : ADataBindingDialogFragment<DialogRemoveImageBinding>(R.layout.dialog_remove_image) {
    /**
     * 设置对话框位置属性
     * @return Int
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
    override fun initViews() {
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state.
        mBinding.clDialogRoot.lifecycleClick {
            dismissAllowingStateLoss()
            dispatchResult(DialogInterface.BUTTON_NEGATIVE)
        }
        ViewBackgroundUtils.setBackground(mBinding.confirmButton, R.drawable.shape_home_interest_8, ResourcesCompat.getColor(ModularBase.app.resources, R.color.component_theme_color, null))
        mBinding.confirmButton.lifecycleClick {
            dismissAllowingStateLoss()
            dispatchResult(DialogInterface.BUTTON_POSITIVE)
        }

        // Uses the same rounded shape as confirm, tinted gray instead of the theme color.
        ViewBackgroundUtils.setBackground(mBinding.cancelButton, R.drawable.shape_home_interest_8, ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_ff999999, null))
        mBinding.cancelButton.lifecycleClick {
            dismissAllowingStateLoss()
            dispatchResult(DialogInterface.BUTTON_NEGATIVE)
        }

    }
}
