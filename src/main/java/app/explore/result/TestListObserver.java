/*
 * Replaces the items of the interest test fragment's adapter with each list it observes, passing
 * the list through unchanged.
 */
package app.explore.result;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.explore.InterestingTestFragment;

import java.util.List;

public final class TestListObserver implements Observer {
    public final InterestingTestFragment fragment;

    @Override
    public final void onChanged(Object it) {
        List list = (List) it;
        fragment.getAdapter().setList(list);
    }

    public TestListObserver(InterestingTestFragment interestingTestFragment) {
        this.fragment = interestingTestFragment;
    }
}
