/*
 * Opens UserPointActivity on tap. The intent is built on mActivity but started through the pay
 * activity, which is not finished.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.commodity.CommPayActivity;
import com.landarex.app.user.UserPointActivity;

/**
 * Opens the user's points, which pay for the exchange.
 */
public final class PointsClickListener implements View.OnClickListener {
	final CommPayActivity activity;

	public PointsClickListener(CommPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startActivity(new Intent(activity.mActivity, UserPointActivity.class));
	}
}
