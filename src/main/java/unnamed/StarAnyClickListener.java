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
		// Only the chosen option shows the selected drawable; the rest are reset.
		activity.star1.setBackgroundResource(R.drawable.radiobutton_selected);
		activity.star2.setBackgroundResource(R.drawable.radiobutton);
		activity.star3.setBackgroundResource(R.drawable.radiobutton);
		activity.star4.setBackgroundResource(R.drawable.radiobutton);
		activity.star5.setBackgroundResource(R.drawable.radiobutton);
		
		Intent intent = new Intent().setAction("hotel.star");
		// Star 0 means no limit; receivers of "hotel.star" get 0, 2, 3, 4 or 5.
		intent.putExtra("star", 0);
		// Sent app-wide before finishing so the listening screen gets the choice.
		activity.getApplicationContext().sendBroadcast(intent);
		
		activity.mActivity.finish();
		
	}

}
