/*
 * Waits for a composition to load, then detaches itself and plays the view over a frame range
 * computed from it.
 */
package app.lottie.util

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import io.reactivex.rxjava3.functions.Consumer

/** Once a newly set animation has loaded, plays it over [playRange] (looping when [loop]). */
internal class LottieRangeListener(
    private val view: LottieAnimationView,
    private val playRange: IntRange?,
    private val consumer: Consumer<Int>?,
    private val loop: Boolean,
) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition) {
        // Removing itself first means this listener applies its range once, even if the view loads
        // another composition later.
        view.removeLottieOnCompositionLoadedListener(this)
        val (startFrame, endFrame) = LottieUtils.computePlayRange(composition, playRange)
        LottieUtils.applyPlayRange(endFrame, consumer, view, startFrame, loop)
    }
}
