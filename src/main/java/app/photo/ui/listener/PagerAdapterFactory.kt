package app.photo.ui.listener

import com.dn.common.adapter.InfinitePagerAdapter
import com.dn.picture.ui.photo.widget.PhotoPreviewView

/**
 * Each call wraps the preview's image adapter in a new InfinitePagerAdapter.
 */
class PagerAdapterFactory(private val previewView: PhotoPreviewView) : Function0<Any> {
    override fun invoke(): Any {
        val adapter = PhotoPreviewView.imageAdapterOf(previewView)
        return InfinitePagerAdapter(adapter)
    }
}
