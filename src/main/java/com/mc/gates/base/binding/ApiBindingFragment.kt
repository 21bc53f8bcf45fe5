/*
 * Base fragment that inflates its view through data binding, ties the binding to the view's
 * lifecycle, and unbinds it when the view is destroyed; subclasses supply the layout id and the
 * view model.
 */
package com.mc.gates.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.mc.gates.base.ApiFragment
import com.mc.gates.base.ApiViewModel

abstract class ApiBindingFragment<T : ViewDataBinding, VM : ApiViewModel> : ApiFragment() {
    protected val viewModel by lazy {
        createViewModel()
    }
    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }
}
