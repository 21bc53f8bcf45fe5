/*
 * Once started, shows the animator's next child every 1500 ms; the Long.MAX_VALUE duration keeps
 * it ticking until it is cancelled.
 */
package app.mine.listeners

import android.os.CountDownTimer
import android.widget.ViewAnimator

/**
 * 翻转计时器
 * @param animator 视图翻转容器
 */
class FlipTimer(private val animator: ViewAnimator) :
    CountDownTimer(Long.MAX_VALUE, 1500L) {
    override fun onTick(millisUntilFinished: Long) {
        animator.showNext()
    }

    override fun onFinish() {
    }

}
