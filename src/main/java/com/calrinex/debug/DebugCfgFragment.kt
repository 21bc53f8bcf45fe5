/*
 * Debug fragment, routed at "/debug/cfg", that observes the privacy and config LiveData of
 * AuditConfig. It uses observers from the debug tools package that receive this fragment. Both
 * observers are registered with the fragment as lifecycle owner, so their updates stop when the
 * fragment is destroyed. The fragment needs no state of its own, so it uses an EmptyViewModel.
 */
package com.calrinex.debug

import androidx.lifecycle.ViewModelProvider
import app.ads.config.audit.AuditConfig
import app.modular.debugtools.CfgInfoObserver
import app.modular.debugtools.PrivacyInfoObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.calrinex.debug.databinding.DebugCfgFragmentBinding
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import com.calrinex.ui.arch.EmptyViewModel

@Route(path = "/debug/cfg")
class DebugCfgFragment : BaseViewBindingFragment<DebugCfgFragmentBinding, AbsViewModel>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun initView() {
        // Registered in initView, so the observers begin receiving values once the view is set up.
        AuditConfig.privacyInfo.observe(this, PrivacyInfoObserver(this))
        AuditConfig.cfgInfo.observe(this, CfgInfoObserver(this))
    }

    override fun createViewModel(): AbsViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(EmptyViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.debug_cfg_fragment
}
