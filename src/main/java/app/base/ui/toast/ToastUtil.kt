package app.base.ui.toast

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import lib.modular.base.core.ModularBase
import lib.modular.ui.ext.click

/**
 * Short toasts from any thread, and the view helpers that go with them.
 */
object ToastUtil {
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun show(msg: String?) {
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ModularBase.app, msg, Toast.LENGTH_SHORT).show()
        } else {
            main.post { show(msg) }
        }
    }

    @JvmStatic
    fun showMessage(msg: String?) = show(msg)

    /** Takes the view out of its parent, so that it can be added elsewhere. */
    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    @JvmStatic
    fun prepareView(view: View?) = removeFromParent(view)

    @JvmStatic
    fun setOnClick(view: View, block: (View) -> Unit) = view.click(block)

    @JvmStatic
    fun bindClick(view: View, block: (View) -> Unit) = view.click(block)

    @JvmStatic
    fun setClickListener(view: View, block: (View) -> Unit) = view.click(block)

    @JvmStatic
    fun setOnDebouncedClickListener(view: View, block: (View) -> Unit) = view.click(block)
}

fun showToast(msg: String?) = ToastUtil.show(msg)

fun String?.toastL() = ToastUtil.show(this)
