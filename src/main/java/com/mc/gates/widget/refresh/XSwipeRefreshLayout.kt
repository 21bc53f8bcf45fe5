/*
 * Wraps a child LoadView and drives its load-more state. After inflation it finds that child and
 * registers itself as its parent. Scrolls the child reports move the state from NORMAL to LOADING
 * when the child says it can load more. Entering LOADING calls the listener, and each state change
 * is pushed back to the child through the property setter.
 */
package com.mc.gates.widget.refresh

import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.service.widget.refresh.LoadCallback
import lib.view.base.widget.load.LoadParent
import lib.view.base.widget.load.LoadView

class XSwipeRefreshLayout protected constructor() : SwipeRefreshLayout(throw NullPointerException()), LoadParent {
    enum class LoadState {
        NORMAL, LOADING, NO_MORE, LOAD_ERROR
    }

    private var loadView: LoadView? = null
    /**
     * The setter forwards every assignment to loadView, so the child always shows the stored
     * state.
     */
    private var mILoadState: LoadState = LoadState.NORMAL
        set(value) {
            field = value
            loadView?.setLoadState(value)
        }
    private var loadListener: LoadCallback? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount <= 0) return
        // If several children are LoadView instances, the last one found wins.
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            if (childAt is LoadView) loadView = childAt
        }
        loadView?.setParentLoad(this)
    }

    override fun setLoadState(state: LoadState) {
        // Repeated states are ignored, so the listener fires only once per move into LOADING.
        if (mILoadState == state) return
        mILoadState = state
        if (mILoadState == LoadState.LOADING) {
            // Without a listener nothing can load, so report an error instead.
            loadListener?.onLoad() ?: setLoadState(LoadState.LOAD_ERROR)
        }
    }

    override fun getLoadState(): LoadState = mILoadState

    override fun onScrolled(view: View, dx: Int, dy: Int) {
        val loadView = this.loadView ?: return
        // Only NORMAL can move to LOADING here; NO_MORE and LOAD_ERROR stay until setLoadState is
        // called with another state.
        if (mILoadState != LoadState.NORMAL) return
        if (loadView.canLoadMore()) setLoadState(LoadState.LOADING)
    }

    fun setOnLoadListener(loadListener: LoadCallback) {
        this.loadListener = loadListener
    }
}
