/*
 * Provides a single Activity object that is built with its constructor rather than launched. Its
 * context, resources, assets and package manager all come from an AppContextWrapper around
 * ModularBase.app. During construction it points ContextWrapper.mBase at that wrapper by
 * reflection. getBaseContext returns the wrapper whether or not that step succeeded.
 */
package app.contextwrap

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.util.Log
import lib.modular.base.core.ModularBase

/**
 * WrapperActivity
 *
 * 将 Context、资源、Assets 和 PackageManager 委托给应用级的 AppContextWrapper
 */
class WrapperActivity : Activity() {

    companion object {

        /**
         * Both lazy values use the default synchronized mode and are created on first access.
         */
        private val appWrapper = lazy { AppContextWrapper(ModularBase.app) }

        /**
         * Built with the plain constructor, so the framework's Activity attach steps never run for
         * this instance.
         */
        private val activityHolder = lazy { WrapperActivity() }

        @JvmStatic
        fun getInstance(): WrapperActivity {
            return activityHolder.value
        }
    }

    /**
     * Runs during construction and calls the overridden attachBaseContext below. Any exception is
     * swallowed.
     */
    init {
        try {
            attachBaseContext(appWrapper.value)
        } catch (e: Exception) {
        }
    }

    override fun getApplicationContext(): Context {
        return appWrapper.value.applicationContext
    }

    override fun getAssets(): AssetManager {
        return appWrapper.value.assets
    }

    /**
     * The value from super is only logged; callers always get the wrapper.
     */
    override fun getBaseContext(): Context {
        val baseContext = super.getBaseContext()
        Log.d("mock", "get base context:[${baseContext?.hashCode()} -- ${appWrapper.value.hashCode()}]")
        return appWrapper.value
    }

    override fun getPackageManager(): PackageManager {
        return appWrapper.value.packageManager
    }

    override fun getResources(): Resources {
        return appWrapper.value.resources
    }

    /**
     * Override configurations are dropped, so the wrapper's resources stay unchanged.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // 忽略覆盖配置
    }

    /**
     * super is not called, so ContextWrapper's check against attaching a base twice does not
     * apply. If reflection fails the error is logged and mBase keeps its old value.
     */
    @SuppressLint("DiscouragedPrivateApi")
    override fun attachBaseContext(newBase: Context?) {
        // 通过反射直接替换 ContextWrapper.mBase
        kotlin.runCatching {
            val mBase = ContextWrapper::class.java.getDeclaredField("mBase")
            mBase.isAccessible = true
            mBase.set(this, newBase)
        }.onFailure {
            Log.w("mock", "update base context error", it)
        }
    }

    /**
     * Theme handling is left to the superclass.
     */
    override fun getTheme(): Resources.Theme {
        return super.getTheme()
    }

    override fun setTheme(theme: Resources.Theme?) {
        super.setTheme(theme)
    }
}
