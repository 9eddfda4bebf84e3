/*
 * Sign-in path out of the panel that the pay and share actions show for signed-out users: it hides
 * that panel, then opens UserSigninActivity2.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.landarex.app.user.UserSigninActivity2;

public final class ReservationSigninListener

implements View.OnClickListener {

	public ReservationSigninListener(ReservationViewActivity_x activity_x) {

		activity = activity_x;

	}



	@Override
	public final void onClick(View view)

	{

		// Hidden first so the panel is no longer visible when the user returns to this screen.
		ReservationViewActivity_x.getMapPanel(activity).setVisibility(View.GONE);

		Intent intent = new Intent();

		intent.setClass(activity.mActivity, com.landarex.app.user.UserSigninActivity2.class);

		activity.mActivity.startActivity(intent);

	}



	final com.landarex.app.restaurant.ReservationViewActivity_x activity;

}
