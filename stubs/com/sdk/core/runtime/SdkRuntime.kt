// Stand-in for the analytics SDK runtime (com.sdk.core.runtime.SdkRuntime): the vendor SDK is not rebuilt.
// It keeps the application it is started with, says whether it is started, and runs its work on its own scope.
package com.sdk.core.runtime

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter

class SdkRuntime private constructor() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val state = MutableStateFlow(false)
    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
        state.value = true
    }

    fun isInitialized(): Boolean = state.value

    /** Emits once the runtime is started. */
    fun initState(): Flow<Boolean> = state.filter { it }

    fun scope(): CoroutineScope = scope

    companion object {
        private val instance = SdkRuntime()

        @JvmStatic
        fun getInstance(): SdkRuntime = instance
    }
}
