package app.util

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.launcher.ARouter
import lib.modular.base.core.ModularBase

/**
 * The app context, and opening a routed page by its ARouter path.
 */
object CoroutineUtils {
    /** The route of ContainerActivity, which shows the fragment route named by EXTRA_PATH. */
    const val CONTAINER_PATH = "/ui/activity/container"
    const val EXTRA_PATH = "component:path"

    @JvmStatic
    fun getApp(): Application = ModularBase.app

    @JvmStatic
    fun appContext(): Context = ModularBase.app.applicationContext

    /**
     * Opens path: an activity route directly, a fragment route inside ContainerActivity.
     */
    @JvmStatic
    fun navigate(context: Context, path: String) {
        val postcard = ARouter.getInstance().build(path)
        val isFragment = try {
            LogisticsCenter.completion(postcard)
            postcard.type == RouteType.FRAGMENT
        } catch (e: NoRouteFoundException) {
            false // navigation() below reports the lost route
        }
        if (isFragment) {
            ARouter.getInstance().build(CONTAINER_PATH).withString(EXTRA_PATH, path).navigation(context)
        } else {
            postcard.navigation(context)
        }
    }

    @JvmStatic
    fun navigateTo(context: Context, path: String) = navigate(context, path)

    @JvmStatic
    fun openRoute(context: Context, path: String) = navigate(context, path)

    /** The activity (or other LifecycleOwner) behind context. */
    @JvmStatic
    fun lifecycleOwner(context: Context): LifecycleOwner {
        var c: Context? = context
        while (c != null) {
            if (c is LifecycleOwner) return c
            c = (c as? ContextWrapper)?.baseContext
        }
        throw IllegalArgumentException("no LifecycleOwner behind $context")
    }

    @JvmStatic
    fun logException(e: Throwable) {
        Log.e("CoroutineUtils", e.message, e)
    }
}

fun Context.navigate(path: String) = CoroutineUtils.navigate(this, path)

fun getAppContext(): Context = CoroutineUtils.appContext()
