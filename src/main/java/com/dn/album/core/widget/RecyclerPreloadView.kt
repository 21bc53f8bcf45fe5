package com.dn.album.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.album.bridge.AlbumBridge
import app.media.album.core.view.listener.ScrollStateListener
import kotlin.math.abs

/**
 * A RecyclerView that asks for the next page when the last rows come into view (while load-more
 * is enabled), and reports fast and slow scrolling so image loading can pause and resume.
 */
class RecyclerPreloadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var loadMore = false
    val isEnabledLoadMore: Boolean
        get() = loadMore
    val enabledLoadMore: Boolean
        get() = loadMore
    private var isInTheBottom = false
    private var preloadListener: AlbumBridge? = null
    private var scrollStateListener: ScrollStateListener? = null

    fun setEnabledLoadMore(enabled: Boolean) {
        loadMore = enabled
    }

    fun setOnRecyclerViewPreloadListener(listener: AlbumBridge?) {
        preloadListener = listener
    }

    fun setOnRecyclerViewScrollStateListener(listener: ScrollStateListener?) {
        scrollStateListener = listener
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        scrollStateListener?.let {
            if (abs(dy) < LIMIT_FAST_SCROLL) it.onScrollSlow() else it.onScrollFast()
        }
        val listener = preloadListener ?: return
        if (!loadMore) return
        val lm = layoutManager as? LinearLayoutManager ?: return
        val spanCount = (lm as? GridLayoutManager)?.spanCount ?: 1
        val itemCount = adapter?.itemCount ?: 0
        val lastVisible = lm.findLastVisibleItemPosition()
        // Within BOTTOM_PRELOAD rows of the end: ask once until the view leaves the bottom again.
        if (itemCount > 0 && lastVisible >= itemCount - spanCount * BOTTOM_PRELOAD - 1) {
            if (!isInTheBottom) {
                isInTheBottom = true
                listener.onLoadMore()
            } else if (dy == 0) {
                listener.onLoadMore()
            }
        } else {
            isInTheBottom = false
        }
    }

    companion object {
        private const val BOTTOM_PRELOAD = 2
        private const val LIMIT_FAST_SCROLL = 150
    }
}
