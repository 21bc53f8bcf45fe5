/*
 * Ad callback that, when run, plays the loading fragment's progress Lottie view over a fixed frame
 * range and hands completion to a LoadingCompleteConsumer for the same fragment.
 */
package app.loading.result

import com.airbnb.lottie.LottieAnimationView
import com.dn.picture.ui.confirm.PictureLoadingFragment
import app.launch.AdCallback
import app.lottie.util.LottieUtils

internal class LottieProgressStarter(private val fragment: PictureLoadingFragment) :
    AdCallback() {
    override fun onRun() {
        // 开始动画
        val animatorView: LottieAnimationView = fragment.mBinding.lottieProgress
        // IntRange is inclusive at both ends, so 56..65 covers ten frames.
        LottieUtils.playAnimation(
            view = animatorView,
            animRes = null,
            playRange = IntRange(56, 65),
            consumer = LoadingCompleteConsumer(fragment)
        )
    }
}
