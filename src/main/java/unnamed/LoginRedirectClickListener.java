/*
 * Click listener on the reservation write screen. It hides the activity's cq layout and opens
 * UserSigninActivity2 from the host activity of a HotelResevationWriteActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.hotels.HotelResevationWriteActivity;
import com.landarex.app.user.UserSigninActivity2;

public final class LoginRedirectClickListener
		implements android.view.View.OnClickListener {
	public LoginRedirectClickListener(HotelResevationWriteActivity hotelresevationwriteactivity) {
		activity = hotelresevationwriteactivity;
	}

	  @Override
	public final void onClick(View view) {
		HotelResevationWriteActivity.getCqLayout(activity).setVisibility(View.GONE);
		Intent intent = new Intent();
		intent.setClass(activity.mActivity,
				UserSigninActivity2.class);
		// The write screen is not finished, so it remains under the sign-in screen in the back
		// stack.
		activity.mActivity.startActivity(intent);
	}

	final HotelResevationWriteActivity activity;
}
