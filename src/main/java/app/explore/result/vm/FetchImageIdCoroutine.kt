/*
 * Looks up a test by id and posts the drawable of its cover image to the result view model's score
 * LiveData.
 */
package app.explore.result.vm

import com.camera.littlesweets.R
import com.dn.picture.db.LocalDatabase
import com.dn.picture.ui.explore.vm.InterestResultViewModel

fun InterestResultViewModel.fetchImageId(questionId: Long) {
    val question = LocalDatabase.questionDao.value.query(questionId)

    // Map the test type to its cover image
    val resId: Int? = when (question.type) {
        1 -> R.drawable.img_explore_test_cover_01
        2 -> R.drawable.img_explore_test_cover_07
        3 -> R.drawable.img_explore_test_cover_02
        4 -> R.drawable.img_explore_test_cover_03
        5 -> R.drawable.img_explore_test_cover_06
        6 -> R.drawable.img_explore_test_cover_05
        7 -> R.drawable.img_explore_test_cover_04
        else -> null
    }
    score.postValue(resId)
}
