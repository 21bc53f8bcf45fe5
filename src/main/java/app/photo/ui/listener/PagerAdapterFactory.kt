/*
 * Wraps the preview view's image adapter in an InfinitePagerAdapter, reading imageAdapter at each
 * call rather than when the factory is built.
 */
package app.photo.ui.listener

import com.dn.common.adapter.InfinitePagerAdapter
import com.dn.picture.ui.photo.widget.PhotoPreviewView

class PagerAdapterFactory(private val previewView: PhotoPreviewView) : Function0<InfinitePagerAdapter<*, *>> {
    override fun invoke(): InfinitePagerAdapter<*, *> {
        val adapter = previewView.imageAdapter
        return InfinitePagerAdapter(adapter)
    }
}
