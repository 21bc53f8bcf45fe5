/*
 * Reads all question rows synchronously on the caller's thread and posts them through the view
 * model's LiveData.
 */
package app.explore.result.vm

import com.dn.picture.db.LocalDatabase
import com.dn.picture.ui.explore.vm.ExploreViewModel

fun ExploreViewModel.getExploreTestType() {
    lazyLiveData.value.postValue(LocalDatabase.questionDao.value.getAll())
}
