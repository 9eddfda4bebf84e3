/*
 * Side-bar letter listener that scrolls the flight city list to the group for the touched letter.
 */
package unnamed;

import com.landarex.app.flights.FlightsSelectCityActivity;
import com.landarex.app.widget.SideBar;

public final class FlightsCityLetterListener implements
		SideBar.OnTouchingLetterChangedListener {
	final FlightsSelectCityActivity cityActivity;

	public FlightsCityLetterListener(
			FlightsSelectCityActivity flightsSelectCityActivity) {
		this.cityActivity = flightsSelectCityActivity;
	}

	@Override
	public final void onTouchingLetterChanged(String s) {
		// getl returns -1 when the list has no position for the letter, and the scroll position is
		// then left unchanged.
		int position = FlightsSelectCityActivity.getCityList(cityActivity).getl(s);
		if (position != -1) {
			FlightsSelectCityActivity.getListView(cityActivity)
					.getRefreshableView().setSelection(position);
		}
	}
}
