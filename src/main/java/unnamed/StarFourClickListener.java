/*
 * Four-star option on the star filter screen: it marks image 4 as selected, resets images 0, 2, 3
 * and 5, sends a "hotel.star" broadcast with star 4 through the application context, and finishes
 * the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.R;
import com.landarex.app.hotels.HotelStarSelectActivity;

// 四星
public final class StarFourClickListener implements View.OnClickListener {
	final HotelStarSelectActivity activity;
	
	public StarFourClickListener(HotelStarSelectActivity activity){ this.activity = activity; }
	
	@Override
	public final void onClick(View v) {
		HotelStarSelectActivity.getStarImage0(activity).setBackgroundResource(R.drawable.radiobutton);
		HotelStarSelectActivity.getStarImage2(activity).setBackgroundResource(R.drawable.radiobutton);
		HotelStarSelectActivity.getStarImage3(activity).setBackgroundResource(R.drawable.radiobutton);
		HotelStarSelectActivity.getStarImage4(activity).setBackgroundResource(R.drawable.radiobutton_selected);
		HotelStarSelectActivity.getStarImage5(activity).setBackgroundResource(R.drawable.radiobutton);
		
		Intent intent = new Intent().setAction("hotel.star");
		// The star extra is an int, and the sibling listeners send 0, 2, 3 or 5 under the same
		// key.
		intent.putExtra("star", 4);
		activity.getApplicationContext().sendBroadcast(intent);
		
		activity.mActivity.finish();
	}

}
