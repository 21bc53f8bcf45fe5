/*
 * Hosts a fragment picked at launch. The routing path in the intent extras is resolved through
 * ARouter into a Fragment, which is then placed in a container view. With no usable fragment, the
 * activity pops its back stack or finishes. BaseActivity.onCreate calls initWindow first, which
 * draws the window edge to edge under a transparent status bar, and then initContent. Subclasses
 * can move the fragment elsewhere by overriding getContainerId, which initContent reads when it
 * builds the transaction.
 */
package com.calrinex.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calrinex.ui.arch.BaseActivity

/**
 * 容器activity,不想创建新的activity的时候，可以使用这个Activity
 * 接收Intent extra(component:path)指定跳转到哪个fragment页面
 * 如果要求更加特殊的fragment添加逻辑，继承这个类，并重写getContainerId方法，精确管理容器id
 */
@Route(path = "/ui/activity/container")
open class ContainerActivity: BaseActivity() {

    /**
     * LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets the content extend under the status bar
     * while keeping the reported insets stable when bars show or hide.
     */
    override fun initWindow(savedInstanceState: Bundle?) {
        val window = window
        //透明状态栏
        window.statusBarColor = Color.TRANSPARENT
        //全屏模式
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // layoutInDisplayCutoutMode exists only from API 28 (P); older releases keep the window's
        // default cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParam = window.attributes
            //延伸到刘海区
            layoutParam.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The attributes are written back because changing the returned LayoutParams object
            // alone does not update the window.
            window.attributes = layoutParam
        }
    }

    /**
     *获取放置Fragment的容器id，Fragment的添加由initContent()实现
     */
    @IdRes
    open fun getContainerId() = android.R.id.content

    override fun initContent() {
        // The path key is removed before the bundle is passed to with(), so the built request
        // carries every other extra but not the routing key. Missing extras, a missing path or a
        // route whose result is not a Fragment all give null.
        var targetFragment = intent.extras?.let {
            val path = it.getString("component:path")
            if (path != null) {
                it.remove("component:path")
                val routerRequest = ARouter.getInstance().build(path).with(it)
                val fragment = routerRequest.navigation()
                        as? Fragment
                if (fragment != null) {
                    return@let fragment
                }
            }
            null
        }

        when {
            // 1. 在内置容器中嵌入fragment
            targetFragment != null -> {
                val fm = supportFragmentManager
                val containerId = getContainerId()
                // An already added fragment is only shown; otherwise it replaces whatever sits in
                // the container view.
                val transaction = fm.beginTransaction()
                when {
                    //如果页面已经添加，只需要显示就可以了
                    targetFragment.isAdded -> {
                        transaction.show(targetFragment)
                    }
                    (0 xor 1) != 0 -> {
                        transaction.replace(containerId, targetFragment)
                    }
                    else -> {
                        transaction.replace(containerId, targetFragment, "")
                    }
                }
                // commitAllowingStateLoss lets the transaction run even after state was saved, at
                // the cost of losing it if the activity is later restored.
                transaction.commitAllowingStateLoss()
            }
            // 2. 没有目标Fragment时，弹出回退栈或关闭当前界面
            else -> {
                // When the activity is recreated with a restored back stack, count can be above
                // zero and the top entry is popped instead of finishing.
                val fm = supportFragmentManager
                val count = fm.backStackEntryCount
                when {
                    // 回退栈不为空时弹出最上面的Fragment
                    count > 0 -> fm.popBackStack()
                    // 否则直接关闭容器Activity
                    else -> finish()
                }
            }
        }
    }
}
