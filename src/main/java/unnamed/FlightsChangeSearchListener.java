/*
 * Starts a flight status search and shows the loading layout before either request.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.flights.FlightsChangeActivity;
import com.landarex.app.widget.FLActivity;

/**
 * 查询航班动态：填了航班号按航班号查，否则按出发与到达城市查
 */
public final class FlightsChangeSearchListener implements View.OnClickListener {
	final FlightsChangeActivity activity;

	public FlightsChangeSearchListener(FlightsChangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String flightNo = FlightsChangeActivity.getFlightNoEdit(activity).getText().toString().trim();
		((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
		// A typed flight number takes priority: "ab123" is sent as "AB123". When the field is
		// blank, the two selected city codes are used instead.
		if (flightNo.length() > 0) {
			new Api(activity.callBack).flighttime(flightNo.toUpperCase());
		} else {
			new Api(activity.callBack).flighttime2(FlightsChangeActivity.getCode1(activity), FlightsChangeActivity.getCode2(activity), 0);
		}
	}
}
