/*
 * Shows categories in a ViewPager2 whose raw positions are folded onto the data list by modulo.
 * setData must run first: it fills the adapter, attaches the pager adapter and page callback, adds
 * side padding so neighbours peek in, and jumps to a mid-range position. Swipes from the gesture
 * view move one page from the adapter's stored currentPosition.
 */
package com.dn.picture.ui.photo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.camera.littlesweets.R
import com.dn.picture.databinding.PhotoPreviewViewBinding
import com.dn.picture.ui.photo.ImagePageTransformer
import com.dn.picture.ui.photo.adapter.ImageAdapter
import com.dn.stock.http.resp.CategoryVo
import app.ui.widget.swipe.SwipeListener
import app.photo.ui.listener.ImageAdapterFactory
import app.photo.ui.listener.PagerAdapterFactory
import app.photo.ui.listener.PageChangeListenerFactory

class PhotoPreviewView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), SwipeListener {
    val binding: PhotoPreviewViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.photo_preview_view, this, true)
    /**
     * All three are built lazily by factories that take this view, so they exist only once setData
     * or a swipe first touches them.
     */
    internal val imageAdapter: ImageAdapter by lazy(ImageAdapterFactory(this))
    private val infiniteAdapter by lazy(PagerAdapterFactory(this))
    private val pageChangeCallback by lazy(PageChangeListenerFactory(this))
    internal var selectCallback: ((CategoryVo) -> Unit)? = null
    /**
     * Moves relative to the position last recorded by PageChangeCallback, not the pager's live
     * currentItem.
     */
    override fun onSwipeLeft() {
        binding.viewPager.setCurrentItem(imageAdapter.currentPosition - 1, true)
    }

    override fun onSwipeRight() {
        binding.viewPager.setCurrentItem(imageAdapter.currentPosition + 1, true)
    }

    /**
     * Maps a pager position to a data index, or -1 when empty. With 5 items, position 1073741823
     * gives 1073741823 % 5 = 3.
     */
    fun toDataIndex(it: Int): Int =
        if (imageAdapter.data.isEmpty()) -1 else it % imageAdapter.data.size

    val data: CategoryVo?
        get() {
            val it = toDataIndex(binding.viewPager.currentItem)
            if (it < 0) return null
            // Yields null rather than throwing if the index cannot be read from the list.
            return runCatching {
                imageAdapter.data[it]
            }.getOrNull()
        }

    fun release() {
        binding.lottieView.cancelAnimation()
    }

    /** Plays the selected category's animation (while the page is shown). */
    fun start() {
        binding.animationView.resumeAnimation()
    }

    fun stop() {
        binding.animationView.pauseAnimation()
    }

    fun setData(data: List<CategoryVo>) {
        // Registers this view as the gesture handler so the swipe callbacks above receive events.
        binding.gestureView.setGestureHandler(this)
        imageAdapter.setList(data)
        binding.viewPager.run {
            adapter = infiniteAdapter
            registerOnPageChangeCallback(pageChangeCallback)
            // ViewPager2 keeps its pages in an inner RecyclerView at child 0. The padding goes
            // there, and clipToPadding is turned off so the side pages stay visible.
            val viewPager = getChildAt(0) as RecyclerView
            val padding = viewPager.resources.getDimensionPixelOffset(R.dimen.peek_offset)
            viewPager.run {
                setPadding(padding, 0, padding, 0)
                clipToPadding = false
            }
            setPageTransformer(ImagePageTransformer())
            // Int.MAX_VALUE / 2 is 1073741823. With 5 items it opens on data index 3 via
            // toDataIndex, with room to page both ways.
            setCurrentItem(Int.MAX_VALUE / 2, false)
        }
    }

    fun setSelectCallback(listener: (CategoryVo) -> Unit) {
        selectCallback = listener
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
