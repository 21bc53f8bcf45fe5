package app.explore.result.vm

import androidx.lifecycle.MutableLiveData
import com.dn.picture.db.LocalDatabase
import com.dn.picture.db.entity.Question
import com.dn.picture.ui.explore.vm.ExploreViewModel

/**
 * Queries on the caller's thread, then posts every question to lazyLiveData.
 */
fun ExploreViewModel.getExploreTestType() {
    (lazyLiveData.value as MutableLiveData<MutableList<Question>?>).postValue(
        LocalDatabase.questionDao.value.getAll() as MutableList<Question>
    )
}
