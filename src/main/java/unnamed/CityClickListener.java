/*
 * Click handler for a city row in a CityList2: a click only shows the bound city's name through
 * the list's showMessage.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.CityList2;
import com.landarex.app.type.CityType;

public final class CityClickListener implements View.OnClickListener {
	
	final CityList2 cityList;
	private final CityType cityType;
	
	public CityClickListener(CityList2 cityList, CityType cityType) {
		this.cityList = cityList;
		this.cityType = cityType;
	}

	@Override
	public final void onClick(View paramView) {
		cityList.showMessage(this.cityType.name);
	}
}
