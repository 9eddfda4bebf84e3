/*
 * Click listener for a CityList2 whose onClick does nothing; it only holds the list it was created
 * for.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.CityList2;

public final class EmptyCityList2ClickListener implements View.OnClickListener {

	final CityList2 cityList;

	public EmptyCityList2ClickListener(CityList2 cityList) {
		this.cityList = cityList;
	}

	@Override
	public final void onClick(View paramView) {
	}
}
