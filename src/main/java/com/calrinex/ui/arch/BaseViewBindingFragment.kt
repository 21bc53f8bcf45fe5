/*
 * Uses the same binding lifecycle as the status variant and adds binding and viewModel accessors.
 * mBinding is set in createView, which BaseFragment calls only when it has no kept view. viewModel
 * reads viewModelLazy, so the ViewModel is created once per fragment instance, on first access.
 */
package com.calrinex.ui.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseViewBindingFragment<VB : ViewDataBinding, VM : AbsViewModel> : BaseFragment() {


    // 1. ViewBinding的命名，与布局文件有关
    lateinit var mBinding: VB

    /**
     * Throws UninitializedPropertyAccessException if read before the first createView.
     */
    val binding: VB get() = mBinding

    /**
     * ViewModel只会初始化一次
     */
    val viewModelLazy: Lazy<VM> = lazy {
        createViewModel()
    }
    /**
     * 创建对应的ViewModel
     */
    abstract fun createViewModel(): VM

    val viewModel: VM get() = viewModelLazy.value

    @CallSuper
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // ViewBinding初始化代码
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return mBinding.root
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        mBinding.lifecycleOwner = viewLifecycleOwner
        // Re-registers observers released in onDestroyView when the view is reused.
        mBinding.invalidateAll()
        return view
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.apply {
            // unbind removes the binding's listeners, and clearing lifecycleOwner stops LiveData
            // observation until onCreateView sets a new owner.
            unbind()
            lifecycleOwner = null
        }
    }

}
