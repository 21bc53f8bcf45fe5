package com.calrinex.ui.arch

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 基于DataBinding的Activity
 */
abstract class DataBindingActivity<VB : ViewDataBinding, VM : AbsViewModel> : BaseActivity() {

    // 1. ViewBinding的命名，与布局文件有关
    lateinit var mBinding: VB

    /**
     * ViewModel只会初始化一次
     */
    val viewModelLazy: Lazy<VM> = lazy {
        // Evaluated on first access of viewModelLazy.value, not at construction.
        createViewModel()
    }

    /**
     * 创建对应的ViewModel
     */
    abstract fun createViewModel(): VM

    @LayoutRes
    abstract fun getLayoutRes2(): Int

    /**
     * The layout and mBinding are set before super.onCreate, so both exist when BaseActivity calls
     * initWindow and initContent.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // ViewBinding初始化代码
        mBinding = DataBindingUtil.setContentView(this, getLayoutRes2())
        // With this activity as lifecycleOwner, LiveData bindings update only while it is started.
        mBinding.lifecycleOwner = this

        super.onCreate(savedInstanceState)
    }

}
