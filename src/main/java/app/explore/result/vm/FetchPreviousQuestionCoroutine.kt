/*
 * Re-shows a visited question by its history position without querying the database; an empty
 * history or an out-of-range index is ignored.
 */
package app.explore.result.vm

import com.dn.picture.ui.explore.vm.InterestTestViewModel

fun InterestTestViewModel.fetchPreviousQuestion(index: Int) {
    if (questions.isEmpty()) return
    if (index < 0 || index > questions.size - 1) return
    val question = questions[index]
    currentQuestion.postValue(question)
}
