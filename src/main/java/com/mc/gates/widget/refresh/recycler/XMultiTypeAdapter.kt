/*
 * A multi-type adapter that also renders LoadState items as a footer row with a progress bar and a
 * message. The footer reads the current state from loadStateProvider, which XRecyclerView fills
 * in. It also records its holder in loadViewHolder so XRecyclerView.setLoadState can update it in
 * place. In grid and staggered layouts the last position spans the full width, and clicking the
 * footer goes to LoadMoreClickListener.
 */
package com.mc.gates.widget.refresh.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.camera.littlesweets.R
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.MutableTypes
import com.drakeet.multitype.Types
import com.mc.gates.widget.refresh.XSwipeRefreshLayout.LoadState

import lib.view.base.widget.load.LoadParent
import app.service.widget.refresh.recycler.LoadMoreClickListener

class XMultiTypeAdapter private constructor(
    override var types: Types
) : MultiTypeAdapter(emptyList(), 0, types) {
    /**
     * Starts with an empty MutableTypes; types are added through register.
     */
    constructor() : this(MutableTypes(0))

    inner class LoadViewBinder : ItemViewBinder<LoadState, LoadViewBinder.LoadViewHolder>() {
        inner class LoadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The item layout must contain both ids, because a missing view fails the non-null
             * assignment when the holder is created.
             */
            private val progressBar: ProgressBar = itemView.findViewById(R.id.item_load_pb)
            private val messageView: TextView = itemView.findViewById(R.id.item_load_tv)

            init {
                itemView.setOnClickListener(LoadMoreClickListener(this@XMultiTypeAdapter))
            }

            fun showLoadState(loadState: LoadState) {
                // NO_MORE and LOAD_ERROR hide the progress bar, while NORMAL and LOADING fall into
                // else and show it.
                val text = when (loadState) {
                    LoadState.NO_MORE -> {
                        progressBar.visibility = View.GONE
                        "没有更多"
                    }
                    LoadState.LOAD_ERROR -> {
                        progressBar.visibility = View.GONE
                        "重新加载"
                    }
                    else -> {
                        progressBar.visibility = View.VISIBLE
                        "正在加载"
                    }
                }
                messageView.text = text
            }
        }

        override fun onBindViewHolder(holder: LoadViewHolder, item: LoadState) {
            // Only the most recently bound footer holder is kept, so there is meant to be a single
            // LoadState item.
            loadViewHolder = holder
            // The bound item value is ignored; the state comes from the provider, or NORMAL when
            // there is none.
            val loadState = loadStateProvider?.getLoadState() ?: LoadState.NORMAL
            holder.showLoadState(loadState)
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LoadViewHolder {
            // attachToRoot is false because RecyclerView adds the item view itself.
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.gates_item_load, parent, false)
            return LoadViewHolder(itemView)
        }
    }

    var loadViewHolder: LoadViewBinder.LoadViewHolder? = null
    var loadStateProvider: LoadParent? = null

    init {
        // Every LoadState instance in the item list is rendered through this binder.
        register(LoadState::class, LoadViewBinder())
        ArrayList<Any>()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        when (val layoutManager = recyclerView.layoutManager) {
            is GridLayoutManager -> {
                // For example, with spanCount 3 and 10 items, position 9 takes 3 spans and every
                // other position takes 1. This applies only if a GridLayoutManager is already set
                // when the adapter attaches.
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position == itemCount - 1) layoutManager.spanCount else 1
                    }
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Staggered grids have no span lookup, so the last item is widened through its layout
        // params instead.
        if (holder.layoutPosition == itemCount - 1) {
            val lp = holder.itemView.layoutParams
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true
            }
        }
    }
}
