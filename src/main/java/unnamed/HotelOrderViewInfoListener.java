/*
 * On click, shows a loading overlay and then sends the current hotel order's order number to the
 * Api's FlightsInfo request. The reply goes to the activity's callBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserOrderHotelViewActivity;
import com.landarex.app.widget.FLActivity;

public final class HotelOrderViewInfoListener implements View.OnClickListener {
	final UserOrderHotelViewActivity activity;

	public HotelOrderViewInfoListener(UserOrderHotelViewActivity paramUserOrderHotelViewActivity) {
		activity = paramUserOrderHotelViewActivity;
	}

	@Override
	public final void onClick(View paramView) {
		((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
		// getOrder must be non-null when this runs.
		new Api(activity.callBack)
				.FlightsInfo(UserOrderHotelViewActivity.getOrder(activity).getOrderNo());
	}
}
