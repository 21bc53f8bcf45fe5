package app.photo.ui.listener

import com.dn.picture.ui.photo.widget.PhotoPreviewView
import com.dn.picture.ui.photo.widget.`PhotoPreviewView$pageChangeCallback$2$1`

/**
 * Each call creates a new page-change callback bound to this preview.
 */
class PageChangeListenerFactory(private val previewView: PhotoPreviewView) : Function0<Any> {
    override fun invoke(): Any {
        return `PhotoPreviewView$pageChangeCallback$2$1`(previewView)
    }
}
