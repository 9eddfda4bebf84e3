/*
 * One button toggles between search and clear. Its current label decides which action runs, and
 * each action switches the label to the other state.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsSelectCityActivity;

public final class FlightsCitySearchClickListener implements View.OnClickListener {
	final FlightsSelectCityActivity cityActivity;

	public FlightsCitySearchClickListener(
			FlightsSelectCityActivity flightsSelectCityActivity) {
		this.cityActivity = flightsSelectCityActivity;
	}

	@Override
	public final void onClick(View view) {
		String keyword = FlightsSelectCityActivity.getSearchEdit(cityActivity).getText().toString();
		if ("搜索".equals(FlightsSelectCityActivity.getSearchButton(cityActivity).getText().toString())) {
			// While the button shows the search label, an empty keyword only shows a prompt and
			// keeps that label, so the next click tries to search again.
			if (keyword.length() == 0) {
				this.cityActivity.showMessage("请输入搜索关键字");
			} else {
				FlightsSelectCityActivity.getCityList(cityActivity).search(keyword);
				FlightsSelectCityActivity.getSearchButton(this.cityActivity).setText("清除");
			}
		} else {
			// In the clear state, search2 is called on the list, and both the button label and the
			// text field are reset.
			FlightsSelectCityActivity.getCityList(cityActivity).search2();
			FlightsSelectCityActivity.getSearchButton(this.cityActivity).setText("搜索");
			FlightsSelectCityActivity.getSearchEdit(this.cityActivity).setText("");
		}
	}
}
