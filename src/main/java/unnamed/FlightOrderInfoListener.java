/*
 * On click, shows a loading overlay and asks the Api for the flight order's details by its order
 * number. The reply goes to the activity's shared callBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserOrderFligthsViewActivity;
import com.landarex.app.widget.FLActivity;

public final class FlightOrderInfoListener implements View.OnClickListener {
	final UserOrderFligthsViewActivity activity;

	public FlightOrderInfoListener(UserOrderFligthsViewActivity paramUserOrderFligthsViewActivity) {
		this.activity = paramUserOrderFligthsViewActivity;
	}

	@Override
	public final void onClick(View paramView) {
		((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
		// getOrder must already hold an order here, or reading its order number throws.
		new Api(activity.callBack).FlightsInfo(UserOrderFligthsViewActivity.getOrder(activity).getOrderNo());
	}
}
