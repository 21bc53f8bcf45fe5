/*
 * Holds two lazily created singletons: a SparseArrayCompat and a LottieAnimationView bound to the
 * application context.
 */
package app.launch

import androidx.collection.SparseArrayCompat
import app.util.CoroutineUtils
import com.airbnb.lottie.LottieAnimationView

object LazyHolder {
    val sparseArray: SparseArrayCompat<Any> by lazy { SparseArrayCompat<Any>() }
    val lottieView: LottieAnimationView by lazy {
        LottieAnimationView(CoroutineUtils.getApp().applicationContext)
    }
}
