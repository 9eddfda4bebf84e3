/*
 * Click listener for a CityList whose onClick does nothing; it only holds the list it was created
 * for.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.CityList;

public final class EmptyCityListClickListener implements View.OnClickListener {
	
	final CityList cityList;
	
	public EmptyCityListClickListener(CityList cityList) {
		this.cityList = cityList;
	}

	@Override
	public final void onClick(View paramView) {
	}

}
