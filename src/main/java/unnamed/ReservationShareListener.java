/*
 * When the user is logged in, shows a loading layout with a fixed message and calls common_share
 * on a new Api bound to the activity's apiCallback. Otherwise it shows the same panel that the pay
 * action uses for signed-out users.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.landarex.app.widget.FLActivity;

public final class ReservationShareListener

implements View.OnClickListener {

	public ReservationShareListener(ReservationViewActivity_x activity_x) {

		activity = activity_x;

	}



	@Override
	public final void onClick(View view)

	{

		if (activity.mApp.isLogged())

		{

			((FLActivity) activity.mActivity)

					.showLoadingLayout("\u52AA\u529B\u52A0\u8F7D\u2026\u2026");

			(new Api(activity.apiCallback)).common_share();

		} else {

			ReservationViewActivity_x.getMapPanel(activity).setVisibility(View.VISIBLE);

		}

	}



	final com.landarex.app.restaurant.ReservationViewActivity_x activity;

}
