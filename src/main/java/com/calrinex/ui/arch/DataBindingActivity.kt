/*
 * Base activity that sets its content view through data binding before BaseActivity.onCreate runs,
 * so initWindow and initContent can already use mBinding. The layout id comes from layoutRes2,
 * which by default returns getLayoutRes. A subclass overrides one of the two.
 */
package com.calrinex.ui.arch

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 基于DataBinding的Activity
 */
abstract class DataBindingActivity : BaseActivity() {

    // 1. ViewBinding的命名，与布局文件有关
    lateinit var mBinding: ViewDataBinding

    val binding: ViewDataBinding get() = mBinding

    val viewBinding: ViewDataBinding get() = mBinding

    /**
     * ViewModel只会初始化一次
     */
    val viewModelLazy: Lazy<AbsViewModel> = lazy {
        createViewModel()
    }

    val viewModel: AbsViewModel get() = viewModelLazy.value

    /**
     * 创建对应的ViewModel
     */
    abstract fun createViewModel(): AbsViewModel

    /** The layout, given by a subclass either as layoutRes2 or as getLayoutRes(). */
    @get:LayoutRes
    open val layoutRes2: Int get() = getLayoutRes()

    @LayoutRes
    open fun getLayoutRes(): Int = 0

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // ViewBinding初始化代码
        mBinding = DataBindingUtil.setContentView(this, layoutRes2)
        mBinding.lifecycleOwner = this

        // super.onCreate runs after setContentView, the reverse of the usual order, so
        // BaseActivity's hooks find the binding ready.
        super.onCreate(savedInstanceState)
    }

}
