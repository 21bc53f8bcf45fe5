/*
 * Shows a centered 260 dp success dialog with a single NavigateAction, which runs either from a
 * 2000 ms delayAndRun started in initViews or from the confirm button. The action routes home.
 * When ExploreState holds a goodsAscribe, it then copies that into a CategoryLabelVo, switches the
 * media type to video and opens the video detail route. In every case it finishes the hosting
 * activity.
 */
package com.dn.picture.ui.vip.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.camera.littlesweets.R
import com.dn.picture.databinding.DialogVipSuccessBinding
import com.dn.stock.http.resp.CategoryLabelVo
import com.calrinex.ui.dialog.ADataBindingDialogFragment
import app.common.coroutine.delayAndRun
import lib.modular.ui.ext.click as singleClick
import app.home.state.ExploreState
import app.launch.AdCallback
import app.ui.ext.appContext
import app.ui.ext.dp2px
import app.util.CoroutineUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VipSuccessDialog(payGoodId: String = "") :
    ADataBindingDialogFragment<DialogVipSuccessBinding>(R.layout.dialog_vip_success) {
    override fun getDialogWidth(): Int {
        return dp2px(appContext(), 260)
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initViews() {
        // Launched in lifecycleScope, so the delayed run is cancelled when the dialog's lifecycle
        // is destroyed rather than firing afterwards.
        lifecycleScope.launch(Dispatchers.Main) {
            delayAndRun(2000) {
                confirmAction.run()
            }
        }
        mBinding.confirmButton.singleClick { confirmAction.run() }
    }

    val confirmAction = NavigateAction(this)

    class NavigateAction(
        private val dialog: VipSuccessDialog
    ) : AdCallback() {
        // requireContext and requireActivity throw IllegalStateException if the dialog is no
        // longer attached when onRun executes.
        override fun onRun() {
            ExploreState.navigateToHome(dialog.requireContext(), 1)
            val goodsAscribe = ExploreState.goodsAscribe
            if (goodsAscribe != null) {
                // Five fields come straight from goodsAscribe, with the id converted to a String,
                // and the last field is passed as an empty string.
                val categories = CategoryLabelVo(
                    goodsAscribe.id.toString(),
                    goodsAscribe.name,
                    goodsAscribe.coverUrl,
                    goodsAscribe.iconUrl,
                    goodsAscribe.tags,
                    ""
                )
                ExploreState.setMediaType(ExploreState.MediaType2.Video)
                ExploreState.categoryLabel = categories

                CoroutineUtils.navigate(dialog.requireContext(),"/vision_picture/video/detail")
            }
            dialog.requireActivity().finish()
        }
    }



}
