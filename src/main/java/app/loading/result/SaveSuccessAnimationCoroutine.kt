/*
 * Plays the progress Lottie view over the range 50..62, with a DismissOnZeroConsumer tied to the
 * progress fragment as its consumer.
 */
package app.loading.result

import app.lottie.util.LottieUtils
import com.dn.picture.ui.confirm.ResultProgressFragment

class SaveSuccessAnimationCoroutine(
    private val fragment: ResultProgressFragment
) {
    operator fun invoke() {
        LottieUtils.playAnimation(fragment.mBinding.ivProgress, null,
            playRange = 50..62,
            consumer = DismissOnZeroConsumer(fragment))
    }

}
