/*
 * Base fragment that holds back its setup hooks until the first onResume after each view creation.
 * It also dismisses a lazily built loading dialog when the view is torn down.
 */
package com.mc.gates.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.widget.LoadingDialog

/**
 * 此fragment用作调用interface的fragment基类
 *
 */
abstract class ApiFragment : Fragment() {
    /**
     * 等待初始化的标记
     */
    private var pendingInit: Boolean = false

    /**
     * 等待加载的控件
     */
    private val loadingDialog: Lazy<LoadingDialog> = lazy {
        LoadingDialog(requireContext())
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Reading value here builds the dialog if it was never created before, and requireContext
        // still works because the fragment is attached during onDestroyView.
        if (loadingDialog.value.isShowing) {
            loadingDialog.value.dismiss()
        }
    }

    abstract fun initView()
    abstract fun initData()
    abstract fun initEvents()

    override fun onResume() {
        super.onResume()
        // The flag makes setup run once per view: later resumes of the same view skip it, and a
        // recreated view sets it again in onViewCreated.
        if (pendingInit) {
            pendingInit = false
            initView()
            initData()
            initEvents()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingInit = true
    }

}
