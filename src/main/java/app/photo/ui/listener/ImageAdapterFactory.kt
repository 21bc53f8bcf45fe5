/*
 * Builds a new ImageAdapter on each call and routes its item clicks to a
 * PhotoPreviewItemClickListener bound to the same preview view.
 */
package app.photo.ui.listener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dn.picture.ui.photo.adapter.ImageAdapter
import com.dn.picture.ui.photo.widget.PhotoPreviewView

class ImageAdapterFactory(private val previewView: PhotoPreviewView) : Function0<ImageAdapter> {
    override fun invoke(): ImageAdapter {
        return ImageAdapter().apply {
            setOnItemClickListener(PhotoPreviewItemClickListener(previewView))
        }
    }
}
