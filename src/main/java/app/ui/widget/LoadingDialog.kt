/*
 * A dialog centred in its window at wrap-content size, showing a Lottie ring animation and an
 * optional text message. The message is kept in a field, so it can be set before or after
 * onCreate. It reaches the TextView once the layout is inflated.
 */
package app.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.camera.littlesweets.R

/**
 * 加载中的弹窗
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialog) {

    private var message: String? = null
    private var messageView: TextView? = null

    /**
     * Before onCreate messageView is null, so only the field is stored, and onCreate applies it
     * later. A null or empty message hides the text view with GONE.
     */
    fun setMessage(message: String?) {
        this.message = message
        messageView?.apply {
            var visibility = View.GONE
            if (!TextUtils.isEmpty(message)) {
                visibility = View.VISIBLE
                setText(message)
            }
            setVisibility(visibility)
        }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is wrap-content and centred, so the dialog takes only its content's size.
        window?.attributes?.apply {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }

        val view: View = View.inflate(context, R.layout.vision_progress_loading, null)
        messageView = view.findViewById(R.id.loading_text_tv)

        view.findViewById<LottieAnimationView>(R.id.loading_pb).apply {
            setAnimation(R.raw.loading_ring_medium)
        }

        val layoutParams = LinearLayout.LayoutParams(
            /* width = */
            WindowManager.LayoutParams.WRAP_CONTENT,
            /* height = */
            WindowManager.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }

        // setMessage runs after messageView is found, so a message set before showing now appears.
        setContentView(view, layoutParams)
        setMessage(message)
    }
}
