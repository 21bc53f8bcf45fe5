/*
 * Debug screen that shows environment state and wires each button to a listener from the debug
 * tools package. initContent observes the environment LiveData before it sets a newly created
 * environment, so the observer sees that value. applyEnvironment switches between a DEV and a
 * RELEASE environment. The pocket test flag is read from a preferences store named "debug".
 */
package com.calrinex.debug

import androidx.lifecycle.ViewModelProvider
import app.modular.ServiceLocator
import app.base.service.config.env.EnvironmentProvider as AdRepository
import app.base.service.config.env.EnvironmentType as Environment
import app.modular.debugtools.CoroutineClickListener
import app.modular.debugtools.DebugCfgClickListener
import app.modular.debugtools.DebugToggleListener
import app.modular.debugtools.EnvironmentClickListener
import app.modular.debugtools.EnvironmentObserver
import app.modular.debugtools.OpenLogToggleListener
import app.modular.debugtools.OpenServiceUrlListener
import app.modular.debugtools.OpenUrlListener
import app.modular.debugtools.PocketTestToggleListener
import app.main.storage.AppConfig
import app.service.factory.ObjectFactory
import com.camera.littlesweets.R
import com.calrinex.debug.databinding.DebugActivityBinding
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.DataBindingActivity
import com.calrinex.ui.arch.EmptyViewModel

class DebugActivity : DataBindingActivity() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    @JvmField
    val prefs = AppConfig.getStoreManager().getStore("debug")
    @JvmField
    var pocketTestEnabled = false


    override fun initContent() {
        // The empty string is passed as the second argument to getService.
        // DebugEnvironmentFragment makes the same lookup.
        val repository =  ServiceLocator.getService(AdRepository::class.java, "")
        repository.getEnvironmentLiveData().observe(this, EnvironmentObserver(this))
        // Runs after observe, so EnvironmentObserver receives this new environment as well.
        repository.setEnvironment(repository.createEnvironment())
        (binding as DebugActivityBinding).changeModel.setOnClickListener(DebugToggleListener(this))
        (binding as DebugActivityBinding).baseParams.setOnClickListener(OpenUrlListener(this))
        (binding as DebugActivityBinding).environment.setOnClickListener(EnvironmentClickListener(this))
        (binding as DebugActivityBinding).cfg.setOnClickListener(DebugCfgClickListener(this))
        (binding as DebugActivityBinding).openLog.setOnClickListener(OpenLogToggleListener(this))
        (binding as DebugActivityBinding).refreshConfig.setOnClickListener(CoroutineClickListener(this))
        (binding as DebugActivityBinding).marketParams.setOnClickListener(OpenServiceUrlListener(this))
        (binding as DebugActivityBinding).pocketTest.setOnClickListener(PocketTestToggleListener(this))
        (binding as DebugActivityBinding).pocketTest.text = "模拟兜底配置测试:" + isPocketTest()

    }

    override val layoutRes2: Int
        get() = R.layout.debug_activity

    override fun createViewModel(): AbsViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(EmptyViewModel::class.java)
    }

    fun applyEnvironment(dev: Boolean) {
       // This call gets the provider through ObjectFactory rather than ServiceLocator. If it
       // returns null, nothing changes.
       val adRepository = ObjectFactory.create(AdRepository::class.java).getInstance()
        adRepository?.let {
            val adRequest = adRepository.createEnvironment()
            adRequest?.apply {
                // The dev flag decides three things: debug, the server config requested, and the
                // environment type. For example, dev = false gives createServerConfig(false) and
                // RELEASE.
                this.debug = dev
                this.domains = adRepository.createServerConfig(dev)
                type = if (this.debug) {
                    Environment.DEV
                } else {
                    Environment.RELEASE
                }
                adRepository.setEnvironment(this)
            }
        }
    }

    fun isPocketTest(): Boolean {
        // Returns false when the "pocketTest" key has never been written.
        return prefs.getBoolean("pocketTest", false)
    }
}
