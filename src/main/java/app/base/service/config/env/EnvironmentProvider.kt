package app.base.service.config.env

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.modular.api.service.environment.DomainInfo
import app.modular.api.service.environment.EnvironmentInfo

/**
 * The environment service: the current environment, the server config of the test and release
 * environments, and the switch between them.
 */
interface EnvironmentProvider {
    fun init(context: Context, environment: EnvironmentInfo?, shouldRun: Boolean) {
    }

    fun release(context: Context, environment: EnvironmentInfo?, shouldRun: Boolean) {
    }

    fun createEnvironment(): EnvironmentInfo

    fun setEnvironment(environment: EnvironmentInfo)

    fun createServerConfig(isTest: Boolean): DomainInfo

    fun getEnvironmentLiveData(): MutableLiveData<EnvironmentInfo>

    fun getTag(): String
}
