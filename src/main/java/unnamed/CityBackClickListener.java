/*
 * Finishes the city screen on tap with no result set here.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsInCityActivity;

/**
 * 返回：关闭国际城市页
 */
public final class CityBackClickListener implements View.OnClickListener {
	final FlightsInCityActivity activity;

	public CityBackClickListener(FlightsInCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
