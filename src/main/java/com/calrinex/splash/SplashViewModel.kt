/*
 * Holds splash state shared with the fragment: statusData starting at 0, a KvStore opened as
 * Splash, and an optional launch job.
 */
package com.calrinex.splash

import androidx.lifecycle.MutableLiveData
import app.common.kv.KvManager
import app.common.kv.KvStore
import app.main.log.LogFacade
import com.calrinex.ui.arch.AbsViewModel
import kotlinx.coroutines.Job

class SplashViewModel : AbsViewModel() {
    val logTag by lazy {
        LogFacade.getLogger(":Modular:SplashViewModel")
    }

    val splashCache: KvStore = KvManager.get().open(
        "Splash"
    )



    var launchJob: Job? = null


    val statusData: MutableLiveData<Int> = MutableLiveData(0)


    override fun onCleared() {
        super.onCleared()
        // Stops any stored job once the owner is gone for good.
        launchJob?.cancel()
    }

}
