/*
 * An item decoration for GridLayoutManager lists. Inner sides of each item get half the horizontal
 * or vertical spacing, so two neighbours together make one full gap. Outer sides of the grid get
 * the edge spacing, which is zero unless includeEdge is set. getItemOffsets reads span index, span
 * size and span group from the layout manager's SpanSizeLookup, maps them to column and row by
 * orientation, and picks each side's offset. It logs a warning and returns, leaving the offsets
 * untouched, when the layout manager is not a grid or no adapter is set.
 */
package com.calrinex.ui.widget.recycleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.log.LogFacade
import kotlin.math.max

/**
 * 网格间距
 * [horizontalSpacing]水平间距
 * [verticalSpacing]垂直间距
 * [includeEdge]是否含边距
 */
class GridLayoutItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * The scoped logger is built only on the first read through logger.
     */
    private val loggerLazy = lazy {
        LogFacade.scoped("GridLayoutItemDec")
    }

    val logger by loggerLazy

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as? GridLayoutManager
        if (layoutManager == null) {
            logger.printer.warn("", "layout manager wrong, expect GridLayoutManager.", null)
            return
        }
        val adapter = parent.adapter
        if (adapter == null) {
            logger.printer.warn("", "no adapter found.", null)
            return
        }

        // 当前Item的位置
        val currentPos = parent.getChildAdapterPosition(view)
        // 列数
        val spanCount: Int = layoutManager.spanCount
        // 当前 item 占用多少单位 size
        val spanSize: Int = layoutManager.spanSizeLookup.getSpanSize(currentPos)

        // Only VERTICAL is tested, so any other orientation value takes the horizontal branch.
        val isVertical: Boolean = layoutManager.orientation == RecyclerView.VERTICAL
        // 当前是第几列
        val spanIndex: Int = layoutManager.spanSizeLookup.getSpanIndex(currentPos, spanCount)
        // 当前是第几组
        val spanGroupIndex =
            layoutManager.spanSizeLookup.getSpanGroupIndex(currentPos, spanCount)
        // 最后一组的索引
        val maxSpanGroupIndex = layoutManager.spanSizeLookup.getSpanGroupIndex(
            max(adapter.itemCount - 1, 0),
            spanCount
        )

        // Vertical grids use span index as the column and span group as the row; horizontal grids
        // swap them. So maxSpanGroupIndex is the last row when vertical and the last column when
        // horizontal. It is looked up at max(itemCount - 1, 0), so an empty adapter still queries
        // position 0.
        val column: Int
        val row: Int

        if (isVertical) {
            column = spanIndex
            row = spanGroupIndex
        } else {
            column = spanGroupIndex
            row = spanIndex
        }

        logger.info("item pos=[$currentPos], column=[$column], row=[$row]")

        //计算分割线，因为有边距又有分割线，所以需要自动调节分割线的大小
        val edgeVerticalSpacing: Int
        val edgeHorizontalSpacing: Int

        // 当设定不包含边缘时，设置边缘宽度为0；包含时，边缘宽度为正常item值
        if (!includeEdge) {
            edgeHorizontalSpacing = 0
            edgeVerticalSpacing = 0
        } else {
            edgeHorizontalSpacing = horizontalSpacing
            edgeVerticalSpacing = verticalSpacing
        }

        // 垂直方向
        if (isVertical) {
            // 第一个网格无需左分割线
            outRect.left = when (column) {
                // Example with horizontalSpacing 20, spanCount 3 and includeEdge set: column 0
                // gets left 20 and right 10, column 1 gets 10 and 10, column 2 gets 10 and 20.
                0 -> edgeHorizontalSpacing
                else -> horizontalSpacing / 2
            }
            // 最后一个网格无需右分割线
            outRect.right = when (column + spanSize) {
                // A test on column + spanSize marks any item that reaches the last span, including
                // a wide one. For example, spanIndex 1 with spanSize 2 in a 3-span grid gets the
                // edge spacing on the right.
                spanCount -> edgeHorizontalSpacing
                else -> horizontalSpacing / 2
            }
            // 第一行无需上分割线
            when (row) {
                // Row 0 is checked first, so a grid with a single row takes the edge value at
                // the bottom here as well.
                0 -> {
                    outRect.top = edgeVerticalSpacing
                    outRect.bottom =
                        if (row == maxSpanGroupIndex) edgeVerticalSpacing else verticalSpacing / 2
                    return
                }
                // For the last row, with verticalSpacing 16 and includeEdge off, the top is 8 and
                // the bottom 0.
                maxSpanGroupIndex -> {
                    outRect.top = verticalSpacing / 2
                    outRect.bottom = edgeVerticalSpacing
                }
                else -> {
                    outRect.top = verticalSpacing / 2
                    outRect.bottom = verticalSpacing / 2
                    return
                }
            }
        } else { // 水平方向
            // 第一列与最后一列使用边缘间距
            when (column) {
                0 -> {
                    outRect.left = edgeHorizontalSpacing
                    outRect.right = horizontalSpacing / 2
                }
                // Here the column is the span group, so this matches the last column of a
                // horizontally scrolling grid. A grid with one column matches 0 first and gets the
                // edge spacing on the left and half spacing on the right.
                maxSpanGroupIndex -> {
                    outRect.left = horizontalSpacing / 2
                    outRect.right = edgeHorizontalSpacing
                }
                else -> {
                    outRect.left = horizontalSpacing / 2
                    outRect.right = horizontalSpacing / 2
                }
            }
            // 第一行无需上分割线
            outRect.top = when (row) {
                // In horizontal mode the row is the span index, so row 0 is the top span of each
                // column.
                0 -> edgeVerticalSpacing
                else -> verticalSpacing / 2
            }

            // An item whose row plus span size equals spanCount touches the bottom span and gets
            // the edge spacing there.
            outRect.bottom = when (row + spanSize) {
                spanCount -> edgeVerticalSpacing
                else -> verticalSpacing / 2
            }
        }
    }
}
