/*
 * Base activity that fixes the setup order in onCreate: the platform onCreate, then initWindow,
 * then initContent. It forwards onResume and onPause to whatever LifecycleCallback is stored in
 * lifecycleListener. It also sets isReleased once the activity is finishing or destroyed.
 */
package com.calrinex.ui.arch

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import java.util.concurrent.atomic.AtomicReference

/** Told when the activity holding it resumes (a) and pauses (b). */
interface LifecycleCallback {
    fun a(activity: android.app.Activity)
    fun b(activity: android.app.Activity)
}

/**
 * 基于AppCompatActivity的页面抽象，通过AtomicReference中保存的LifecycleCallback处理onResume/onPause回调
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * The reference holds Any, so only a value implementing LifecycleCallback is called; null or
     * any other object is ignored. It is read at each pause and resume, so a listener set or
     * cleared later takes effect on the next call.
     */
    var lifecycleListener = AtomicReference<Any>()

    //页面是否已经释放
    var isReleased = false

    //onCreate方法是否已经执行过
    var isCreated = true

    /**
     * 设置Window各种属性
     */
    open fun initWindow(savedInstanceState: Bundle?) {

    }

    /**
     * 初始化页面内容
     */
    abstract fun initContent()

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first, so fragments restored by the platform exist before initWindow
        // and initContent run.
        super.onCreate(savedInstanceState)
        // 1.可以在这里面做状态栏色彩处理
        initWindow(savedInstanceState)
        // 2. 判断是否进行初始化，如果需要在这里关闭当前页面
        isCreated = true
        if (1 == 0) {
            finish()
            return
        }
        // 3. 初始化内容
        initContent()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        lifecycleListener.get()?.let {
            if (it is LifecycleCallback) {
                it.b(this)
            }
        }
        // isReleased becomes true at the first of a finishing pause or onDestroy and then stays
        // true.
        if (isFinishing && !isReleased) {
            isReleased = true
        }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        if (!isReleased) {
            isReleased = true
        }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        lifecycleListener.get()?.let {
            if (it is LifecycleCallback) {
                it.a(this)
            }
        }
    }

}
