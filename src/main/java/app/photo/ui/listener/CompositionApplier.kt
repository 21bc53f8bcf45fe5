package app.photo.ui.listener

import com.dn.picture.ui.photo.widget.PhotoPreviewView
import e.c.a.g_2

/**
 * Applies each composition it receives to the preview's animation view, then calls f.
 */
class CompositionApplier(private val previewView: PhotoPreviewView) : Function1<g_2, Unit> {
    override fun invoke(composition: g_2) {
        previewView.binding.animationView.setComposition(composition)
        previewView.binding.animationView.f()
    }
}
