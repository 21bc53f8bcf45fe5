/*
 * Observer that relays every emitted InterestResult, null included, into the view model's result
 * data with postValue. The update is therefore delivered later on the main thread, not during this
 * call.
 */
package app.explore.result.vm;

import androidx.lifecycle.Observer;

import com.dn.picture.db.entity.InterestResult;
import com.dn.picture.ui.explore.vm.InterestResultViewModel;


public final class InterestResultForwarder
  implements Observer
{
  public final InterestResultViewModel viewModel;
  
  public InterestResultForwarder(InterestResultViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    InterestResult interestResult = (InterestResult)value;
    viewModel.getResult().postValue(interestResult);
  }
}
