/*
 * Maps feature keys to raw Lottie animation resource ids, built once on first use, and falls back
 * to the aging animation for any key the table lacks.
 */
package app.resource.lottie

import com.camera.littlesweets.R

object LottieResources {
    private val lottieResources by lazy {
        mapOf(
            "aging_time_machine" to R.raw.lottie_aging,
            "returning_to_kindergarten" to R.raw.lottie_return_to_kindergarten,
            "old_photo_restoration" to R.raw.lottie_old_photo_revision,
            "ai_painter" to R.raw.lottie_ai_painter,
            "ai_Hairstylist" to R.raw.lottie_ai_hairstylist,
            "smile_generator" to R.raw.lottie_smile_generator,
            "image_quality_enhancement" to R.raw.lottie_image_quality_enhancement,
            "ai_beauty_salon" to R.raw.lottie_beauty_salon
        )
    }

    @JvmStatic
    fun getLottieResId(key: String): Int {
        // Keys are case-sensitive, so "ai_hairstylist" misses "ai_Hairstylist" and gets the aging
        // animation.
        return lottieResources[key]
            ?: R.raw.lottie_aging
    }
}
