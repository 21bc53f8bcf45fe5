/*
 * Centered 296 dp dialog. Close dismisses it and resets ExploreState.homeTab to 0. Find dismisses
 * it and routes to /app/main, carrying the current homeTab.
 */
package com.dn.picture.ui.vip.dialog

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.home.state.ExploreState
import app.purchase.dialog.NoOpNavigationCallback
import app.ui.ext.appContext
import app.ui.ext.dp2px
import lib.modular.ui.ext.click as setClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.camera.littlesweets.R
import com.dn.picture.databinding.DialogSaveSuccessBinding
import com.calrinex.ui.dialog.ADataBindingDialogFragment

class SaveSuccessDialog: ADataBindingDialogFragment<DialogSaveSuccessBinding>(R.layout.dialog_save_success) {

    override fun initViews() {
        mBinding.run {
            close.setClickListener {
                dismiss()
                ExploreState.homeTab = 0
            }
            find.setClickListener {
                dismiss()
                // home_tab is read from ExploreState.homeTab at tap time. Only the close handler
                // here writes that field, so find passes on whatever value other code left in it.
                ARouter.getInstance().build("/app/main")
                    .withInt("home_tab", ExploreState.homeTab)
                    .navigation(context, NoOpNavigationCallback())

            }
        }
    }

    override fun getDialogHeight(): Int = WRAP_CONTENT
    override fun getDialogWidth(): Int = dp2px(appContext(), 296)
    override fun getGravity(): Int = Gravity.CENTER
}
