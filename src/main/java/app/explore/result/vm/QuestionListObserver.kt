/*
 * Forwards each list of sub-questions emitted by an observed LiveData to the view model's options
 * LiveData.
 */
package app.explore.result.vm

import androidx.lifecycle.Observer
import com.dn.picture.db.entity.QuestionSubEntity
import com.dn.picture.ui.explore.vm.InterestTestViewModel

class QuestionListObserver(val viewModel: InterestTestViewModel) : Observer<List<QuestionSubEntity>> {
    override fun onChanged(t: List<QuestionSubEntity>?) {
        // The cast does not copy, so the options LiveData holds the same list instance that was
        // emitted.
        viewModel.options.postValue(t as MutableList<QuestionSubEntity>)
    }
}
