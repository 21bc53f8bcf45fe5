/*
 * Fragment base that inflates its view through data binding and ties the binding to the view's
 * lifecycle while the view is shown. createView fills mBinding only when BaseFragment has no kept
 * view, so the binding lasts as long as contentView. onCreateView rebinds the lifecycle owner on
 * every call, and onDestroyView unbinds and drops the owner.
 */
package com.calrinex.ui.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseStatusViewBindingFragment<VB : ViewDataBinding, VM : AbsViewModel> : BaseFragment() {


    // 1. ViewBinding的命名，与布局文件有关
    lateinit var mBinding: VB

    /**
     * ViewModel只会初始化一次
     */
    val viewModelLazy: Lazy<VM> = lazy {
        // createViewModel runs on the first read of viewModelLazy.value, not when the fragment is
        // constructed.
        createViewModel()
    }

    /**
     * 创建对应的ViewModel
     */
    abstract fun createViewModel(): VM

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // ViewBinding初始化代码
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return mBinding.root
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // viewLifecycleOwner is new each time a view is created, so it is reassigned even when the
        // binding and view are reused.
        mBinding.lifecycleOwner = viewLifecycleOwner
        // Marks all bindings dirty so observers detached in onDestroyView are registered again.
        mBinding.invalidateAll()
        return view
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.apply {
            unbind()
            lifecycleOwner = null
        }
    }

}
