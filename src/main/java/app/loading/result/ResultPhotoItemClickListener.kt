/*
 * Handles a tap on a label item in the result photo list. It first marks that item as selected and
 * redraws the list. It then publishes the label's effect image URL from the view model's cache, or
 * fetches it in a coroutine when the cache has no entry. No URL is published while the explore tag
 * or the category labels are empty.
 */
package app.loading.result

import android.view.View
import app.home.state.ExploreState
import app.picture.confirm.face.FetchImageEffectByLabelTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dn.picture.ui.confirm.ResultPhotoFragment
import com.dn.stock.http.resp.CategoryLabelVo

class ResultPhotoItemClickListener(
    private val fragment: ResultPhotoFragment
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.photoAdapter.selectedPosition = position
        // 刷新选中状态
        fragment.photoAdapter.notifyDataSetChanged()

        val resultViewModel = fragment.viewModel
        val model = adapter.data[position] as CategoryLabelVo

        val currentTag = ExploreState.currentTag
        // The selection highlight above is already updated even when this returns early.
        if (currentTag.isNullOrEmpty() || ExploreState.categoryLabels.isEmpty()) return

        // The cache is keyed by goodId, so a hit posts at once and repeated taps on the same label
        // skip the fetch task.
        if (resultViewModel.getUrlCache().containsKey(model.goodId)) {
            resultViewModel.imageUrlLiveData.postValue(resultViewModel.getUrlCache()[model.goodId])
        } else {
            resultViewModel.launchSafely {
                FetchImageEffectByLabelTask(currentTag, model, resultViewModel).fetch()
            }
        }
    }
}
