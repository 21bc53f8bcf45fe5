/*
 * Observer that copies the title of each emitted InterestResult into the fragment's tvTitle view.
 * A null emission is skipped, so the previous title stays on screen.
 */
package app.explore.result;

import androidx.lifecycle.Observer;

import com.dn.picture.db.entity.InterestResult;
import com.dn.picture.databinding.ExploreInterestingTestResultBinding;
import com.dn.picture.ui.explore.InterestingTestResultFragment;
import com.calrinex.ui.arch.BaseViewBindingFragment;


public final class InterestTitleObserver
  implements Observer
{
  public final InterestingTestResultFragment fragment;
  
  public InterestTitleObserver(InterestingTestResultFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    // The cast assumes the observed data carries InterestResult; any other type throws
    // ClassCastException here.
    InterestResult interestResult = (InterestResult)value;
    if (interestResult != null) {
      fragment.getBinding().tvTitle.setText(interestResult.getTitle());
    }
  }
}
