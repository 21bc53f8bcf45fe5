/*
 * Plays a Lottie animation on a view within an optional frame range, looping or once. It reports
 * progress to a Consumer as 0 for finished or nothing to play, 1 for started, and 2 for each
 * repeat. A new resource is set on the view and handed to a LottieRangeListener registered for
 * composition loading. Without a resource, the view's loaded composition is reused and
 * computePlayRange then applyPlayRange run at once.
 */
package app.lottie.util

import android.animation.ValueAnimator
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import app.main.log.LogFacade
import io.reactivex.rxjava3.functions.Consumer
import kotlin.math.abs

internal object LottieUtils {
    private val log = LogFacade.getTaggedLogger("LottieUtils")

    /**
     * @param animRes 非空时需要修改动画, 空时通过设置已有动画.
     * @param playRange 播放范围.
     * @param loop 是否循环.
     * @param consumer 0 播放结束 1 播放开始 2 单次播放完毕(重复播放)
     */
    fun playAnimation(
        view: LottieAnimationView,
        @RawRes animRes: Int? = null,
        loop: Boolean = false,
        playRange: IntRange? = null,
        consumer: Consumer<Int>? = null
    ) {
        var consumerDelay: Consumer<Int>? = consumer

        val comp = view.composition
        // With no resource and no loaded composition there is nothing to play, so the consumer
        // gets 0 right away.
        val composition = if (animRes == null) {
            if (comp == null) {
                log.nativeLogger.debug("", "no anim set", null)
                consumerDelay?.accept(0)
                return
            } else {
                // 没有指定的动画资源, 复用上一次已加载动画
                log.nativeLogger.debug("", "modify anim", null)
                comp
            }
        } else {
            // 指定动画, 在动画加载完成后通过 LottieComposition 修改动画
            view.setAnimation(animRes)
            LottieRangeListener(view, playRange, consumerDelay, loop).also {
                view.addLottieOnCompositionLoadedListener(it)
            }
            return
        }

        // 计算新参数 start end
        val (startFrame, endFrame) = computePlayRange(composition, playRange)

        // 应用参数
        applyPlayRange(endFrame, consumerDelay, view, startFrame, loop)
    }

    /**
     * playRange is relative to the composition's first frame: both ends are shifted by
     * abs(startFrame) and clamped to the composition. For a composition of 10 to 120, range 5..20
     * becomes 15 to 30, and 100..200 becomes 110 to 120. Null or empty ranges keep the full span.
     */
    fun computePlayRange(composition: LottieComposition, playRange: IntRange?): Pair<Int, Int> {
        log.i("comp.playRange = [${composition.startFrame} - ${composition.endFrame}]")
        var startFrame = composition.startFrame.toInt()
        var endFrame = composition.endFrame.toInt()
        val mask = abs(startFrame)
        // 指定的范围必须在资源范围内
        playRange?.let {
            log.i("playRange = [$it]")
            if (!it.isEmpty()) {
                val first = it.first + mask
                val last = it.last + mask
                if (first >= startFrame) {
                    startFrame = first
                }
                if (last <= endFrame) {
                    endFrame = last
                }
            }
        }
        return Pair(startFrame, endFrame)
    }

    fun applyPlayRange(endFrame: Int, consumerDelay: Consumer<Int>?, view: LottieAnimationView, startFrame: Int, loop: Boolean) {
        // An end frame of 0 is treated as nothing to play, and the consumer gets 0.
        if (endFrame == 0) {
            consumerDelay?.accept(0)
            return
        }

        log.i("set lottie anim range = [$startFrame - $endFrame]")

        view.setMinAndMaxFrame(startFrame, endFrame)
        view.speed = 1f
        // Looping repeats forever from the start, and non-looping plays once.
        view.repeatCount = if (loop) ValueAnimator.INFINITE else 0
        view.repeatMode = ValueAnimator.RESTART
        // A new listener is added per call. PlayRangeListener clears all of the view's animator
        // listeners when playback ends or is cancelled.
        val listener = PlayRangeListener(consumerDelay, view)
        view.addAnimatorListener(listener)
        view.playAnimation()
    }
}
