/*
 * For each observed question, shows its title and observes a database query for the rows that
 * match its testId and questionId. The query's LiveData is observed with the fragment's view
 * lifecycle owner and a QuestionListObserver built around the view model. Its results therefore go
 * to the view model, and the observation ends when the view is destroyed.
 */
package app.explore.result;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dn.picture.databinding.ExploreInterestingTestBinding;
import com.dn.picture.ui.explore.InterestingTestFragment;
import com.dn.picture.ui.explore.vm.InterestTestViewModel;

import java.util.Objects;

import app.picture.feature.data.LocalDatabase;
import app.picture.feature.data.dao.InterestQuestionDao;
import app.picture.feature.data.entity.InterestQuestion;
import app.explore.result.vm.QuestionListObserver;

public final class TestResultObserver implements Observer {
    public final InterestingTestFragment fragment;

    @Override
    public final void onChanged(Object it) {
        InterestQuestion question = (InterestQuestion) it;
        // A null question changes nothing and starts no query.
        if (question != null) {
            ((ExploreInterestingTestBinding) fragment.getMBinding()).questionText.setText(question.title);
            InterestTestViewModel model = (InterestTestViewModel) fragment.getViewModel();
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            long testId = question.testId;
            long questionId = question.questionId;
            Objects.requireNonNull(model);
            LocalDatabase database = LocalDatabase.INSTANCE;
            ((InterestQuestionDao) LocalDatabase.interestQuestionDao$delegate.getValue()).query(testId, questionId)
                    .observe(viewLifecycleOwner, new QuestionListObserver(model));
        }
    }

    public TestResultObserver(InterestingTestFragment interestingTestFragment) {
        this.fragment = interestingTestFragment;
    }
}
