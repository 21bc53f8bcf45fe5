/*
 * Runs pull-to-refresh and load-more paging for a list adapter inside a SmartRefreshLayout.
 * refresh or loadMore records the mode in pageData.size, turns off the other gesture and notifies
 * a listener. The caller then passes the page to onDataLoaded, which replaces or appends the
 * adapter rows and sets the header and footer from pageData. On destroy it drops its listeners and
 * rows.
 */
package com.dn.common.page

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import vision.core.RingConfig
import vision.core.listener.ListChangeCallback
import vision.core.listener.ListChangeListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class PageHelper<T>(
    val lifecycleOwner: LifecycleOwner,
    private var smartRefreshLayout: SmartRefreshLayout,
    private var adapter: BaseQuickAdapter<T, *>,
    val pageData: RingConfig<T>
) : DefaultLifecycleObserver {

    var refreshListener: ListChangeCallback<T>? = null
    var loadListener: ListChangeListener<T>? = null
    /**
     * Same list object as adapter.data, so changes here are what the adapter shows once notified.
     */
    private var dataList: MutableList<T>? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        val adapterData = adapter.data
        dataList = adapterData
    }

    // Closes a pending header or footer and brings the layout back to idle.
    private fun resetRefreshState() {
        when (smartRefreshLayout.state) {
            RefreshState.Refreshing -> smartRefreshLayout.finishRefresh(true)
            RefreshState.Loading -> smartRefreshLayout.finishLoadMore(true)
            else -> smartRefreshLayout.closeHeaderOrFooter()
        }
    }

    fun loadMore() {
        // Refresh stays off while a page loads, and onDataLoaded turns it back on from
        // pageData.enabled.
        smartRefreshLayout.setEnableRefresh(false)
        // 1 marks a refresh and 2 a load-more; onDataLoaded branches only on these two values.
        pageData.size = 2
        loadListener?.onItemsRemoved(pageData.threshold, pageData.step + 1)
    }

    fun refresh() {
        smartRefreshLayout.setEnableLoadMore(false)
        pageData.size = 1
        refreshListener?.onItemsRemoved(pageData.threshold, 1)
    }

    fun onDataLoaded(total:Int,data: List<T>?) {
        when (pageData.size) {
            1 -> {
                pageData.step = 1
                pageData.offset = total
                dataList?.clear()
                if (!data.isNullOrEmpty()) {
                    dataList?.addAll(data)
                }
                adapter.notifyDataSetChanged()
                refreshListener?.onItemsInserted(total, data.orEmpty())
                smartRefreshLayout.finishRefresh(true)
                smartRefreshLayout.setEnableRefresh(pageData.enabled)
                smartRefreshLayout.setEnableLoadMore(pageData.wrapAround)
                // Example: total 1 gives step 1 >= offset 1, so the footer shows no more data;
                // total 3 leaves load-more open.
                if (pageData.offset == 0 || pageData.step >= pageData.offset) {
                    smartRefreshLayout.setNoMoreData(false)
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

            2 -> {
                // Example: after a refresh with total 3, step becomes 2 and 2 < 3 finishes
                // normally; the next load reaches 3 and shows no more data.
                pageData.step++
                pageData.offset = total
                if (!data.isNullOrEmpty()) {
                    dataList?.addAll(data)
                    // An empty page redraws nothing, but the listener and footer are still
                    // updated.
                    adapter.notifyDataSetChanged()
                }
                loadListener?.onItemsInserted(total, data.orEmpty())
                smartRefreshLayout.setEnableRefresh(pageData.enabled)
                smartRefreshLayout.setEnableLoadMore(pageData.wrapAround)
                if (pageData.offset != 0 && pageData.step < pageData.offset) {
                    smartRefreshLayout.finishLoadMore(true)
                } else {
                    smartRefreshLayout.setNoMoreData(false)
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycleOwner.lifecycle.removeObserver(this)
        // runCatching swallows any exception from the layout or the list during teardown.
        runCatching {
            resetRefreshState()
            loadListener = null
            refreshListener = null
            dataList?.clear()
        }
    }
}
