/*
 * Observer that starts the banner's automatic turning on true and stops it on false. A null
 * emission leaves the banner as it is.
 */
package app.home.page;

import androidx.lifecycle.Observer;

import com.dn.picture.databinding.HomePageFragmentBinding;
import com.dn.picture.ui.home.HomePageFragment;
import com.calrinex.ui.arch.BaseViewBindingFragment;
import com.to.aboomy.pager2banner.Banner;


public final class BannerTurningObserver
	implements Observer
{
	public final HomePageFragment fragment;
	
	public BannerTurningObserver(HomePageFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public final void onChanged(Object value)
	{
		Boolean flag = (Boolean)value;
		if (flag != null)
		{
			boolean bool = flag.booleanValue();
			Banner banner = fragment.getBinding().banner;
			if (bool)
			{
				banner.startTurning();
				// Returning here keeps the stopTurning call below from undoing the start.
				return;
			}
			banner.stopTurning();
		}
	}
}
