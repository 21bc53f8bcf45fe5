/*
 * A modal loading dialog that shows a centred Lottie ring animation. It sizes its window to wrap
 * the content and blocks both cancel paths, so the code that shows it must also dismiss it.
 */
package interest.test.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.camera.littlesweets.R

class InterestTestLoadingDialog(context: Context) : Dialog(context, R.style.InterestTestDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window can be null, so the wrap-content size and centre gravity are applied only
        // when its attributes exist.
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.let {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
        }
        val view = View.inflate(context, R.layout.explore_interest_test_loading, null)
        val loadingView = view.findViewById<LottieAnimationView>(R.id.loading_pb)
        // The animation comes from a raw resource.
        loadingView.setAnimation(R.raw.loading_ring_medium)
        // The content is wrapped and centred inside the wrap-content window.
        val params1 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params1.gravity = Gravity.CENTER
        setContentView(view, params1)
        // Neither the back key nor an outside touch closes the dialog. Only an explicit dismiss
        // removes it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
