/*
 * Click handler for the first cell of a two-city hot row; a click shows that row's fir_name via
 * the CityList2.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.CityList2;
import com.landarex.app.type.HotCity2;

public final class HotCity2FirstClickListener implements
		View.OnClickListener {

	final CityList2 cityList;
	private final HotCity2 city;

	public HotCity2FirstClickListener(CityList2 cityList, HotCity2 city) {
		this.cityList = cityList;
		this.city = city;
	}

	@Override
	public final void onClick(View paramView) {
		cityList.showMessage(this.city.fir_name);
	}
}
