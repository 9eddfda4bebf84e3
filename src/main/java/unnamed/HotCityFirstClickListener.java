/*
 * Click handler for a single-city hot row; a click shows the row's fir_name via the CityList2.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.CityList2;
import com.landarex.app.type.HotCity;

public final class HotCityFirstClickListener implements View.OnClickListener {
	
	final CityList2 cityList;
	private final HotCity city;
	
	public HotCityFirstClickListener(CityList2 cityList, HotCity city) {
		this.cityList = cityList;
		this.city = city;
	}

	@Override
	public final void onClick(View paramView) {
		cityList.showMessage(this.city.fir_name);
	}
}
