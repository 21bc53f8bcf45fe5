/*
 * A save-progress dialog that cannot be cancelled by back or by an outside touch, shown with no
 * dim. Its title picks a photo or video string by mode. setProgress maps a percentage onto
 * animation frames and text. The cancel button switches to saving mode and dismisses with result
 * 0; callers drive progress through setProgress.
 */
package com.dn.picture.ui.confirm

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import com.camera.littlesweets.R
import com.dn.picture.databinding.ResultProgressFragmentBinding
import com.calrinex.ui.dialog.ADataBindingDialogFragment
import app.home.state.ExploreState
import lib.modular.base.core.ModularBase
import app.base.ui.toast.ToastUtil

import kotlin.math.roundToInt

class ResultProgressFragment :
    ADataBindingDialogFragment<ResultProgressFragmentBinding>(R.layout.result_progress_fragment) {

    override fun initViews() {
        // 设置文本
        mBinding.tvTitle.text = ModularBase.app.resources.getString(
            if (ExploreState
                    .isPictureMode()
            ) R.string.progress_save_photo_please_wait else R.string.progress_save_video_please_wait
        )

        // 设置取消保存按钮
        ToastUtil.bindClick(mBinding.tvCancelSave) {
            ToastUtil.show("取消保存")
            // Hides the progress views before dismissing, so the dialog does not look cancellable
            // while it closes.
            setSavingMode(true)
            dismissWithResult(0)
        }
        // Starts with progress, title and cancel visible and the saving view hidden.
        setSavingMode(false)
    }

    fun setProgress(progress: Int) {
        // Maps 0–100 onto frames 0–50, e.g. 37 gives 18.5, which rounds to frame 19; the value is
        // not clamped.
        val frameIndex = ((progress.toFloat() / 100) * 50).roundToInt()
        mBinding.animationView.setFrame(frameIndex)
        mBinding.tvProgress.text = "${progress}%"
    }

    // 设置是否处于保存中模式
    fun setSavingMode(isSaving: Boolean) {
        mBinding.apply {
            if (isSaving) {
                tvProgress.visibility = View.GONE
                tvCancelSave.visibility = View.GONE
                tvTitle.visibility = View.GONE
                savingView.visibility = View.VISIBLE
            } else {
                tvProgress.visibility = View.VISIBLE
                tvCancelSave.visibility = View.VISIBLE
                tvTitle.visibility = View.VISIBLE
                savingView.visibility = View.GONE
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            // With both set, only the cancel button or the caller can close the dialog.
            isCancelable = false
        }
    }

    override fun configureWindow(window: Window) {
        super.configureWindow(window)
        window.setDimAmount(0f)       // 设置遮罩层为完全透明
    }
}
