/*
 * Debug fragment, routed at "/debug/environment", that lists strings in a vertical RecyclerView.
 * Each string is drawn by HostViewBinder. initView first attaches the layout manager and the
 * adapter. It then observes the environment LiveData from the same ServiceLocator lookup that
 * DebugActivity uses, and passes the fragment itself to EnvironmentInfoObserver. getAdapter
 * exposes the single lazily built adapter, so every caller works on the one instance that the list
 * displays.
 */
package com.calrinex.debug

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.modular.ServiceLocator
import app.base.service.config.env.EnvironmentProvider as AdRepository
import app.modular.debugtools.EnvironmentInfoObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.drakeet.multitype.MultiTypeAdapter
import com.calrinex.debug.databinding.DebugEnvironmentFragmentBinding
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import com.calrinex.ui.arch.EmptyViewModel

@Route(path = "/debug/environment")
class DebugEnvironmentFragment : BaseViewBindingFragment<DebugEnvironmentFragmentBinding, AbsViewModel>() {

    companion object {
        const val DEFAULT_CODE = 0
    }
    override fun initView() {
        (binding as DebugEnvironmentFragmentBinding).environmentList.apply {
            layoutManager = LinearLayoutManager(requireActivity()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // The qualified this is needed because inside apply, this refers to the RecyclerView.
            adapter = this@DebugEnvironmentFragment.getAdapter()
        }
        ServiceLocator.getService(AdRepository::class.java, "").getEnvironmentLiveData().observe(this, EnvironmentInfoObserver(this))
    }

    override fun createViewModel(): AbsViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(EmptyViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.debug_environment_fragment

    /**
     * Built once, on first access. Later calls to getAdapter return this same adapter, together
     * with its registered binders.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            // Maps String items to HostViewBinder, so the adapter can show plain string items.
            register(String::class, HostViewBinder())
        }
    }

    fun getAdapter(): MultiTypeAdapter {
        return adapterLazy.value
    }
}
