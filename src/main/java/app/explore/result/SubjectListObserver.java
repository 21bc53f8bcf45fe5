/*
 * Logs each non-empty subject list it observes and hands the list to the explore item fragment's
 * interest adapter.
 */
package app.explore.result;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.explore.ExploreItemFragment;
import com.dn.picture.ui.home.adapter.HomeInterestAdapter;

import java.util.Collection;
import java.util.List;

import app.main.log.LogFacade;

public final class SubjectListObserver implements Observer {
    public final ExploreItemFragment fragment;

    @Override
    public final void onChanged(Object it) {
        Collection subjects = (List) it;
        // Null or empty lists are ignored, so the adapter keeps its previous items instead of
        // being emptied.
        if (subjects != null && !subjects.isEmpty()) {
            LogFacade.Logger logger = LogFacade.scoped("camera:core:");
            logger.print("subject list : " + subjects);
            fragment.getInterestAdapter().setList(subjects);
        }
    }

    public SubjectListObserver(ExploreItemFragment exploreItemFragment) {
        this.fragment = exploreItemFragment;
    }
}
