/*
 * An item decoration that spaces a GridLayoutManager grid. It splits space between each item's
 * left and right sides according to the item's column, so every column gets about the same total
 * horizontal offset. includeEdge decides whether the outer border also receives space: with it,
 * the first row gets a top gap and every item a bottom gap; without it, only rows after the first
 * get a top gap.
 */
package com.calrinex.ui.widget.recycleview

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格分割线
 */
class GridItemDecoration(val space: Int, val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    private var paint = Paint()

    init {
        paint.color = Color.WHITE
        paint.alpha = (255 * 0.6).toInt()
        paint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Only a null layout manager returns early here; a layout manager of another type makes
        // this cast throw ClassCastException.
        val layoutManager = parent.layoutManager as GridLayoutManager? ?: return
        val columnCount = layoutManager.spanCount
        val position = parent.getChildLayoutPosition(view) // item position
        // The column comes from position modulo span count, so each item is treated as one cell
        // wide.
        val column = position % columnCount // item column
        if (includeEdge) {
            // Example with space 30 and 3 columns: column 0 gets left 30 and right 10, column 1
            // gets 20 and 20, column 2 gets 10 and 30. Neighbours together give 30, and the outer
            // edges get 30.
            outRect.left = space - column * space / columnCount // spacing - column * ((1f / columnCount) * spacing)
            outRect.right = (column + 1) * space / columnCount // (column + 1) * ((1f / columnCount) * spacing)
            if (position < columnCount) { // top edge
                outRect.top = space
            }
            outRect.bottom = space // item bottom
        } else {
            // Example with space 30 and 3 columns: column 0 gets left 0 and right 20, column 1
            // gets 10 and 10, column 2 gets 20 and 0. The inner gaps are 30, and the outer sides
            // get nothing.
            outRect.left = column * space / columnCount // column * ((1f / columnCount) * spacing)
            outRect.right = space - (column + 1) * space / columnCount
            if (position >= columnCount) {
                outRect.top = space // item top
            }
        }
    }

}
