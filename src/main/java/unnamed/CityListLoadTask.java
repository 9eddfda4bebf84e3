/*
 * Reads the bundled city asset as JSON, parses it with Gson into a list of Viewcity and sorts it
 * with FligthsComparator. It then installs a FlightsCityList on the city-selection activity,
 * titled for departure or arrival according to cityType. run does everything in one pass, using
 * the activity's static accessors for the title view, list view and side bar that the list is
 * built on.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.flights.FlightsCityList;
import com.landarex.app.flights.FlightsSelectCityActivity;
import com.landarex.app.type.Viewcity;
import com.landarex.app.utils.FligthsComparator;
import com.landarex.app.widget.FLActivity;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public final class CityListLoadTask implements Runnable {
	private String cityJson;
	final FlightsSelectCityActivity cityActivity;
	/**
	 * Only "go" and "to" build a list; any other value sets no list but still dismisses the
	 * loading layout.
	 */
	private final String cityType;

	public CityListLoadTask(
			FlightsSelectCityActivity flightsSelectCityActivity, String cityType) {
		this.cityActivity = flightsSelectCityActivity;
		this.cityType = cityType;
	}

	@Override
	public final void run() {
		try {
			InputStream stream = cityActivity.getAssets().open("Flightscity.txt");
			byte[] bytes = new byte[stream.available()];
			stream.read(bytes);
			stream.close();
			cityJson = new String(bytes, "UTF-8");
			Gson gs = new Gson();
			// The TypeToken subclass carries the generic ArrayList of Viewcity, so Gson builds
			// typed elements instead of maps.
			Type ty = new CityListTypeToken(this).getType();
			ArrayList<Viewcity> cityList;
			try {
				cityList = (ArrayList<Viewcity>) gs.fromJson(
						cityJson, ty);
				Collections.sort(cityList, new FligthsComparator());
				if ("go".equals(cityType)) {
					FlightsSelectCityActivity.getTitleView(cityActivity).setText("选择出发城市");
					// The int passed here is 1, and the arrival branch passes 2; apart from the
					// title, that is the only difference between the branches.
					FlightsSelectCityActivity.setCityList(cityActivity, new FlightsCityList(
							FlightsSelectCityActivity.getListView(cityActivity), cityActivity.mActivity, "",
							FlightsSelectCityActivity.getSideBar(cityActivity), 1, cityList));
				} else if ("to".equals(cityType)) {
					FlightsSelectCityActivity.getTitleView(cityActivity).setText("选择到达城市");
					FlightsSelectCityActivity.setCityList(cityActivity, new FlightsCityList(
							FlightsSelectCityActivity.getListView(cityActivity), cityActivity.mActivity, "",
							FlightsSelectCityActivity.getSideBar(cityActivity), 2, cityList));
				}
				((FLActivity) cityActivity.mActivity).dismissLoadingLayout();
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
		}
	}
}
