/*
 * Closes the hotel city picker by finishing the host's mActivity, with no result or broadcast sent
 * back to the caller.
 */
package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelSelectCityActivity;

// 返回
public final class CityListCloseClickListener implements View.OnClickListener {
	final HotelSelectCityActivity activity;
	
	public CityListCloseClickListener(HotelSelectCityActivity activity){ this.activity = activity; }
	
	@Override
	public final void onClick(View v) { this.activity.mActivity.finish(); }

}
