/*
 * Creates a new PageChangeCallback bound to the given preview view each time it is invoked.
 */
package app.photo.ui.listener

import com.dn.picture.ui.photo.widget.PhotoPreviewView
import com.dn.picture.ui.photo.widget.PageChangeCallback

class PageChangeListenerFactory(private val previewView: PhotoPreviewView) : Function0<PageChangeCallback> {
    override fun invoke(): PageChangeCallback {
        return PageChangeCallback(previewView)
    }
}
