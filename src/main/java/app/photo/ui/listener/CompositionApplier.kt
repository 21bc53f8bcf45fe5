/*
 * Installs a loaded Lottie composition on the preview's animation view and then starts it, so
 * playback always runs the animation just set.
 */
package app.photo.ui.listener

import com.dn.picture.ui.photo.widget.PhotoPreviewView
import com.airbnb.lottie.LottieComposition

class CompositionApplier(private val previewView: PhotoPreviewView) : Function1<LottieComposition, Unit> {
    override fun invoke(composition: LottieComposition) {
        previewView.binding.animationView.setComposition(composition)
        previewView.binding.animationView.playAnimation()
    }
}
