/*
 * Closes the star filter screen without sending a "hotel.star" broadcast, so no star value is
 * delivered.
 */
package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelStarSelectActivity;

// 关闭
public final class StarSelectCloseClickListener implements View.OnClickListener {
	final HotelStarSelectActivity activity;
	
	public StarSelectCloseClickListener(HotelStarSelectActivity activity){ this.activity = activity; }
	
	@Override
	public final void onClick(View v) { this.activity.mActivity.finish(); }

}
