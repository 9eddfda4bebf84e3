/*
 * Search button of the international city list: trims the typed keyword and passes it to the city
 * adapter's search. While that adapter is still null, a tap does nothing.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsInCityActivity;

/**
 * 查询：按输入的关键字查国际城市
 */
public final class SearchClickListener implements View.OnClickListener {
	final FlightsInCityActivity activity;

	public SearchClickListener(FlightsInCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (FlightsInCityActivity.getCityAdapter(activity) != null) {
			FlightsInCityActivity.getCityAdapter(activity).search(
					FlightsInCityActivity.getSearchInput(activity).getText().toString().trim());
		}
	}
}
