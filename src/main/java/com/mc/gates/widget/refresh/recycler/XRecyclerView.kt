/*
 * A RecyclerView that reports each scroll to its LoadParent and answers canLoadMore when a
 * vertical list has scrolled to its last item. It passes the parent to an XMultiTypeAdapter as
 * that adapter's state provider, and forwards state changes to the adapter's footer holder.
 * setAdapter copies parentLoad at the moment it is called, so setParentLoad must come first for
 * the adapter to receive it.
 */
package com.mc.gates.widget.refresh.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.mc.gates.widget.refresh.XSwipeRefreshLayout.LoadState

import lib.view.base.widget.load.LoadParent
import lib.view.base.widget.load.LoadView

class XRecyclerView protected constructor() : RecyclerView(throw NullPointerException()), LoadView {
    private var parentLoad: LoadParent? = null

    override fun canLoadMore(): Boolean {
        val layoutManager = layoutManager ?: return false
        val adapter = adapter ?: return false
        // GridLayoutManager extends LinearLayoutManager, so grids take this branch too.
        val isLinear = layoutManager is LinearLayoutManager
        val canLoadMore = if (isLinear) {
            val mgr = layoutManager as LinearLayoutManager
            mgr.orientation == LinearLayoutManager.VERTICAL
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val mgr = layoutManager
            mgr.orientation == StaggeredGridLayoutManager.VERTICAL
        } else {
            false
        }
        if (!canLoadMore) return false
        val lastVisiblePosition: Int = if (isLinear) {
            val mgr = layoutManager as LinearLayoutManager
            mgr.findLastVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val mgr = layoutManager as StaggeredGridLayoutManager
            // The furthest position across all spans is used; for example, [7, 9] gives 9.
            val positions = mgr.findLastVisibleItemPositions(IntArray(mgr.spanCount))
            if (positions == null) {
                0
            } else {
                var max = Int.MIN_VALUE
                for (position in positions) {
                    max = Math.max(max, position)
                }
                max
            }
        } else {
            -1
        }
        // With 10 items, a last visible position of 9 gives 9 - 9 = 0, which is true, while 8
        // gives false. The childCount check makes an empty list return false.
        return layoutManager.childCount > 0 && lastVisiblePosition - (adapter.itemCount - 1) >= 0
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        if (adapter is XMultiTypeAdapter) adapter.loadStateProvider = parentLoad
    }

    override fun setLoadState(loadState: LoadState) {
        val adapter = adapter
        if (adapter is XMultiTypeAdapter) {
            // If no footer has been bound yet, nothing changes here; the next bind reads the state
            // from the provider.
            if (adapter.loadViewHolder != null) adapter.loadViewHolder?.showLoadState(loadState)
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // Each scroll is reported to the parent, which decides whether to start loading.
        parentLoad?.onScrolled(this, dx, dy)
    }

    override fun setParentLoad(parentLoad: LoadParent) {
        this.parentLoad = parentLoad
    }
}
