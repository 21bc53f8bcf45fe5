/*
 * An item decoration for plain LinearLayoutManager lists; GridLayoutManager is excluded. In
 * vertical mode each item gets spacing below it, the first item also gets the edge spacing above,
 * and the last item gets the edge spacing below instead. In horizontal mode items get spacing on
 * the right and the last item gets none. With includeEdge, the first item gets the edge spacing on
 * the left and the last gets it on the right. An edgeSpacing of -1 means the edge uses spacing.
 */
package com.calrinex.ui.widget.recycleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * [orientation] 设置方向，目前只支持[RecyclerView.VERTICAL]或[RecyclerView.HORIZONTAL]
 * [spacing] 设置虑项结间距间隔
 * [edgeSpacing] 设置首尾项间距，默认-1，等于[spacing]一样值
 * [includeEdge] 对于[orientation]为[RecyclerView.HORIZONTAL]的情况，设置是否包括头部尾部，默认为false
 */
class LinearItemDecoration(
    private val orientation: Int,
    private val spacing: Int,
    private val edgeSpacing: Int = -1,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        // This is the index of the last item in the current state, compared with the layout
        // position to find the last item.
        val totalItemNumber = state.itemCount - 1
        val currentItemPosition = parent.getChildLayoutPosition(view)
        // 当前ItemPosition == -1，无效
        if (currentItemPosition == -1) {
            return
        } else {
            // 如果当前LayoutManager不是LinearLayoutManager或为GridLayoutManager，退出
            if (layoutManager !is LinearLayoutManager || layoutManager is GridLayoutManager) {
                return
            }
        }
        // 如果向量为竖向
        if (orientation == RecyclerView.VERTICAL) {
            // Indexed assignment on Rect calls set(left, top, right, bottom) with the assigned
            // value as bottom, so this gives a bottom offset of spacing; the branches below then
            // overwrite it.
            outRect[0, 0, 0] = this.spacing

            // Example with spacing 8, edgeSpacing 16 and three items: position 0 gets top 16 and
            // bottom 8, position 1 gets bottom 8, and position 2 gets bottom 16.
            if (currentItemPosition == totalItemNumber) {
                val t: Int
                // The default -1 makes the edge fall back to spacing; any other value is used as
                // given.
                if (edgeSpacing == -1) {
                    t = this.spacing
                } else {
                    t = edgeSpacing
                }
                // With a single item, this last-item branch also gives it the top edge.
                outRect[0, if (currentItemPosition == 0) t else 0, 0] = t
            } else {
                // 对于第一项特别设置下顶部间距
                if (currentItemPosition == 0) {

                    val t: Int
                    if (edgeSpacing == -1) {
                        t = this.spacing
                    } else {
                        t = edgeSpacing
                    }
                    outRect[0, t, 0] = this.spacing
                    return
                } else {
                    outRect[0, 0, 0] = this.spacing
                    return
                }
            }
        } else { // 对于横向处理
            // 最后一项间距
            if (currentItemPosition == totalItemNumber) {
                // 是否包括头部尾部
                if (!includeEdge) { // 不包括间距
                    // Without includeEdge the last item gets no offsets, since the gap before it
                    // comes from the previous item's right side.
                    outRect[0, 0, 0] = 0
                    return
                } else {
                    val t: Int
                    if (edgeSpacing == -1) {
                        t = this.spacing
                    } else {
                        t = edgeSpacing
                    }
                    // This sets right to the edge value and left, top and bottom to 0.
                    outRect[0, 0, t] = 0
                    return
                }
            } else if (currentItemPosition == 0 && includeEdge) {
                // The first item with includeEdge gets the edge spacing on the left and spacing on
                // the right. A single-item list is caught by the last-item branch first and gets
                // only the right edge.
                val t: Int
                if (edgeSpacing == -1) {
                    t = this.spacing
                } else {
                    t = edgeSpacing
                }
                outRect[t, 0, this.spacing] = 0
                return
            }
            // Middle items, and the first item when includeEdge is off, get spacing on the right
            // only.
            outRect[0, 0, this.spacing] = 0
        }
    }
}
