package app.common.ui.callback

import android.view.Choreographer
import com.calrinex.ui.dialog.BindingDialogFragment

/**
 * Posted when the dialog's activity is created: on the next frame the dialog window takes the fragment's size
 * again, as its content is laid out by then.
 */
class DialogFrameCallback(private val fragment: BindingDialogFragment<*>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        fragment.dialog?.window?.setLayout(fragment.getDialogWidth(), fragment.getDialogHeight())
    }
}
