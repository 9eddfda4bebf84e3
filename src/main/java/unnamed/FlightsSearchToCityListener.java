/*
 * Opens a destination-city picker from the flight search screen.
 * FlightsSearchActivity.shouldSelectCity chooses between FlightsSelectCityActivity and
 * FlightsInCityActivity, and both receive the extra type "to".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.flights.FlightsInCityActivity;
import com.landarex.app.flights.FlightsSearchActivity;
import com.landarex.app.flights.FlightsSelectCityActivity;

// 目的地城市
public final class FlightsSearchToCityListener implements View.OnClickListener {
	final FlightsSearchActivity searchActivity;

	public FlightsSearchToCityListener(
			FlightsSearchActivity flightsSearchActivity) {
		this.searchActivity = flightsSearchActivity;
	}

	@Override
	public final void onClick(View view) {
		if (FlightsSearchActivity.shouldSelectCity(this.searchActivity)) {
			Intent selectIntent = new Intent();
			selectIntent.setClass(this.searchActivity.mActivity,
					FlightsSelectCityActivity.class);
			// "to" matches the arrival case that CityListLoadTask checks to set its title and pass
			// mode 2.
			selectIntent.putExtra("type", "to");
			this.searchActivity.mActivity.startActivity(selectIntent);
		} else {
			Intent inCityIntent = new Intent();
			inCityIntent.setClass(this.searchActivity.mActivity,
					FlightsInCityActivity.class);
			inCityIntent.putExtra("type", "to");
			this.searchActivity.mActivity.startActivity(inCityIntent);
		}
	}
}
