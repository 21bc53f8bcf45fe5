package lib.support.android.arch.lifecycle.tools.ext

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/** The LifecycleOwner (an activity) behind this Context, unwrapping ContextWrappers; null if none. */
fun Context.asLifecycleOwner(): LifecycleOwner? {
    var context: Context? = this
    while (context != null) {
        if (context is LifecycleOwner) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
