/*
 * Click handler for the first cell of a three-city hot row; a click shows that row's fir_name via
 * the CityList2.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.CityList2;
import com.landarex.app.type.HotCity3;

public final class HotCity3FirstClickListener implements
		View.OnClickListener {
	
	final CityList2 cityList;
	private final HotCity3 city;
	
	public HotCity3FirstClickListener(CityList2 cityList, HotCity3 city) {
		this.cityList = cityList;
		this.city = city;
	}

	@Override
	public final void onClick(View paramView) {
		cityList.showMessage(this.city.fir_name);
	}
}
