/*
 * Click listener that asks the fragment to load its data again through requestData, whichever view
 * was clicked.
 */
package app.home.page;

import android.view.View;

import com.dn.picture.ui.home.HomePageFragment;


public final class HomeClickListener
  implements View.OnClickListener
{
  public final HomePageFragment fragment;
  
  public HomeClickListener(HomePageFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    fragment.requestData();
  }
}
