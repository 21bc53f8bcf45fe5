/*
 * Base activity that sets its content through data binding and releases the binding when
 * destroyed; subclasses supply the layout id and the view model.
 */
package com.mc.gates.base.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.mc.gates.base.ApiActivity
import com.mc.gates.base.ApiViewModel

abstract class ApiBindingActivity<T : ViewDataBinding, VM : ApiViewModel> : ApiActivity() {
    lateinit var binding: T
    /**
     * Built by createViewModel on first access and reused after that.
     */
    protected open val viewModel by lazy {
        createViewModel()
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
    }

    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.lifecycleOwner = null
    }
}
