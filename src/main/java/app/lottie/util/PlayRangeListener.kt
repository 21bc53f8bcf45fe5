/*
 * Turns animator callbacks into LottieUtils' codes: 1 on start, 2 on each repeat, and 0 on end or
 * cancel. On end and cancel it first removes every animator listener from the view, this one
 * included, so the consumer gets no events from later plays.
 */
package app.lottie.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import io.reactivex.rxjava3.functions.Consumer

internal class PlayRangeListener(
    private val consumer: Consumer<Int>?,
    private val view: LottieAnimationView
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        consumer?.accept(1)
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        view.removeAllAnimatorListeners()
        consumer?.accept(0)
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.removeAllAnimatorListeners()
        consumer?.accept(0)
    }

    override fun onAnimationRepeat(animation: Animator) {
        super.onAnimationRepeat(animation)
        consumer?.accept(2)
    }
}
