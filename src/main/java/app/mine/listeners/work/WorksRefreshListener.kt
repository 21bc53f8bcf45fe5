/*
 * List-change callback for a works tab. It ignores insertions, and when items are removed it asks
 * the view model to fetch works again.
 */
package app.mine.listeners.work

import com.dn.picture.ui.mine.work.WorksItemFragment
import com.dn.stock.http.req.CategoryTypeEnum
import vision.core.listener.ListChangeCallback

class WorksRefreshListener(private val fragment: WorksItemFragment) : ListChangeCallback<Any> {
    override fun onItemsInserted(positionStart: Int, newItems: List<Any?>) {

    }

    override fun onItemsRemoved(positionStart: Int, itemCount: Int) {
        // Uses the image category string for type 1 and the video one otherwise. It then passes
        // the removed count and the start position in that order.
        fragment.viewModel.fetchWorksList(
            if (fragment.type == 1) CategoryTypeEnum.IMAGE.typeStr else CategoryTypeEnum.VIDEO.typeStr,
            itemCount,
            positionStart
        )
    }
}
