/*
 * Reacts to page selection in PhotoPreviewView. It maps the pager position to a data index and
 * hands that CategoryVo to selectCallback. It then applies the Lottie composition for the item's
 * fileTags, taken from LazyHolder's sparseArray when cached, or else loaded into lottieView with a
 * LottieCacheListener that feeds the same applier. Last, it stores the raw position.
 */
package com.dn.picture.ui.photo.widget

import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieComposition
import app.photo.ui.listener.CompositionApplier
import app.resource.lottie.LottieResources
import app.launch.LazyHolder
import app.launch.LottieCacheListener

class PageChangeCallback(private val photoPreviewView: PhotoPreviewView) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val index = photoPreviewView.toDataIndex(position)
        // A negative index means the adapter has no data, so nothing is reported or animated.
        if (index < 0) return

        val data = photoPreviewView.imageAdapter.data[index].apply {
            photoPreviewView.selectCallback?.invoke(this)
        }

        LazyHolder.apply {
            val lottieResId = LottieResources.getLottieResId(data.fileTags)
            CompositionApplier(photoPreviewView).also { applier ->
                sparseArray[lottieResId]?.let {
                    applier.invoke(it as LottieComposition)
                } ?: lottieView.apply {
                    // Drops earlier listeners so a load started for a previously selected page
                    // cannot also reach this applier.
                    removeAllLottieOnCompositionLoadedListener()
                    setAnimation(lottieResId)
                    addLottieOnCompositionLoadedListener(
                        LottieCacheListener(this, lottieResId, applier)
                    )
                }
            }
        }
        photoPreviewView.imageAdapter.currentPosition = position
    }
}
