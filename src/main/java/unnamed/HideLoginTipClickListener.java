/*
 * Dismisses the login tip layout from getCqLayout, which the submit and guest list listeners show
 * when the user is not logged in.
 */
package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelResevationWriteActivity;

// 登录提示
public final class HideLoginTipClickListener implements View.OnClickListener {
	final HotelResevationWriteActivity activity;
	
	public HideLoginTipClickListener(HotelResevationWriteActivity activity){ this.activity = activity; }
	
	@Override
	public final void onClick(View v) {
		HotelResevationWriteActivity.getCqLayout(activity).setVisibility(View.GONE);
		
	}
}
