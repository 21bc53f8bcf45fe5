package app.explore.result.vm

import com.dn.picture.db.LocalDatabase
import com.dn.picture.ui.explore.vm.InterestTestViewModel

fun InterestTestViewModel.fetchNextQuestion(questionId: Long, optionId: Long) {
    // Needs a seeded history, so fetchFirstQuestion must run first; no match appends nothing.
    if (!questions.isNullOrEmpty()) {
        val question = LocalDatabase.questionSubDao.value.findNext(questionId, optionId)
        question?.let {
            questions.add(question)
            currentQuestion.postValue(question)
        }
    }
}
