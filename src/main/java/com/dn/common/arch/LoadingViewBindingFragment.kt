/*
 * A fragment base class with one non-cancelable loading dialog, built on first use from the
 * fragment's context, plus a views map that is cleared with the view. onDestroy dismisses the
 * dialog if it is still showing.
 */
package com.dn.common.arch

import android.view.View
import androidx.databinding.ViewDataBinding
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import app.ui.widget.LoadingDialog

/**
 * 带loading视图的Fragment
 */
abstract class LoadingViewBindingFragment<T : ViewDataBinding, VM : AbsViewModel> :
    BaseViewBindingFragment<T, VM>() {

    val views: MutableMap<Int, View?> = mutableMapOf()

    override fun onDestroyView() {
        super.onDestroyView()
        views.clear()
    }

    private val loadingDialog by lazy {
        LoadingDialog(requireContext()).apply {
            setCancelable(false)
        }
    }

    fun dismissLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Every call updates the message but shows the dialog only when it is hidden; JvmOverloads
     * gives Java callers a no-argument form.
     */
    @JvmOverloads
    fun showLoading(msg: String = "") {
        loadingDialog.setMessage(msg)
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
    }
}
