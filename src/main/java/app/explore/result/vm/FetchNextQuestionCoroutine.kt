/*
 * Appends a subject's next question to the history and makes it current, doing nothing until a
 * first question exists.
 */
package app.explore.result.vm

import com.dn.picture.db.LocalDatabase
import com.dn.picture.ui.explore.vm.InterestTestViewModel

fun InterestTestViewModel.fetchNextQuestion(subjectId: Long, nextQuestionId: Long) {
    if (!questions.isNullOrEmpty()) {
        val question = LocalDatabase.questionSubDao.value.findNext(subjectId, nextQuestionId)
        // A null lookup leaves both the history and the current question unchanged.
        question?.let {
            questions.add(question)
            currentQuestion.postValue(question)
        }
    }
}
