/*
 * Opens a departure-city picker, choosing the screen by the go-trip flag:
 * FlightsSelectCityActivity when it is true, FlightsInCityActivity otherwise.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.flights.FlightsInCityActivity;
import com.landarex.app.flights.FlightsSearchActivity;
import com.landarex.app.flights.FlightsSelectCityActivity;

public final class FlightsSearchCitySelectListener implements View.OnClickListener {
	final FlightsSearchActivity activity;

	public FlightsSearchCitySelectListener(final FlightsSearchActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Both branches send type "go", and only the target screen differs;
		// FlightsSearchResultReceiver takes go-side results as view.select.city.go for code1 or
		// view.select.incity.go for inCode1.
		if(FlightsSearchActivity.isGoTrip(activity)) {
			Intent intent = new Intent();
            intent.setClass(activity.mActivity, FlightsSelectCityActivity.class);
            intent.putExtra("type", "go");
            activity.mActivity.startActivity(intent);
		} else {
			Intent intent = new Intent();
            intent.setClass(activity.mActivity, FlightsInCityActivity.class);
            intent.putExtra("type", "go");
            activity.mActivity.startActivity(intent);
		}
	}
}
