/*
 * Seeds the question history with a subject's first question and publishes it as the current
 * question, but only while the history is empty.
 */
package app.explore.result.vm

import com.dn.picture.db.LocalDatabase
import com.dn.picture.ui.explore.vm.InterestTestViewModel

fun InterestTestViewModel.fetchFirstQuestion(subjectId: Long) {
    if (questions.isEmpty()) {
        val firstQuestion = LocalDatabase.questionSubDao.value.findById(subjectId)
        // If no row matches the subject id, the history stays empty and nothing is posted.
        firstQuestion?.let {
            questions.add(firstQuestion)
            currentQuestion.postValue(firstQuestion)
        }
    }
}
