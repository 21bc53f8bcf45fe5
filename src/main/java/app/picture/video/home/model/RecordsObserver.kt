/*
 * Forwards every value it observes to the detail model's goodsList, cast to a mutable list of
 * image records.
 */
package app.picture.video.home.model

import androidx.lifecycle.Observer
import com.dn.picture.db.entity.ImageRecordEntity
import com.dn.picture.ui.video.vm.VideoDetailModel

class RecordsObserver(val viewModel: VideoDetailModel) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        viewModel.goodsList.postValue(value as MutableList<ImageRecordEntity>)
    }

}
