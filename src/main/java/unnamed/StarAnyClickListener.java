/*
 * Handles the "any star" option on the star filter screen. It marks image 0 as the selected radio
 * button and clears the other four, broadcasts "hotel.star" with star 0 through the application
 * context, then finishes the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.R;
import com.landarex.app.hotels.HotelStarSelectActivity;

// 不限
public final class StarAnyClickListener implements View.OnClickListener {
	final HotelStarSelectActivity activity;
	
	public StarAnyClickListener(HotelStarSelectActivity activity){ this.activity = activity; }
	
	@Override
	public final void onClick(View v) {
		HotelStarSelectActivity.getStarImage0(activity).setBackgroundResource(R.drawable.radiobutton_selected);
		HotelStarSelectActivity.getStarImage2(activity).setBackgroundResource(R.drawable.radiobutton);
		HotelStarSelectActivity.getStarImage3(activity).setBackgroundResource(R.drawable.radiobutton);
		HotelStarSelectActivity.getStarImage4(activity).setBackgroundResource(R.drawable.radiobutton);
		HotelStarSelectActivity.getStarImage5(activity).setBackgroundResource(R.drawable.radiobutton);
		
		Intent intent = new Intent().setAction("hotel.star");
		// A value of 0 stands for no star limit, matching the 不限 option, while the sibling
		// listeners send 2 to 5.
		intent.putExtra("star", 0);
		activity.getApplicationContext().sendBroadcast(intent);
		
		// Finishing after the broadcast closes the picker once the choice has been sent.
		activity.mActivity.finish();
		
	}

}
