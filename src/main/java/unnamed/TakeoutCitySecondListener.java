/*
 * Records the second city of a three-per-row grid as the chosen city. Index position*3+1 is used,
 * so row 1 gives element 4. The click shows the name, collapses the city grid and stores the name
 * and id.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutAddAdrActivity;
import com.landarex.app.type.CityType;

import java.util.ArrayList;

public final class TakeoutCitySecondListener implements View.OnClickListener {
	
	public TakeoutCitySecondListener(final TakeoutAddAdrActivity activity,
			final ArrayList cities, final int position) {
		this.activity = activity;
		this.cities = cities;
		this.position = position;
	}
	
	final TakeoutAddAdrActivity activity;
	final private ArrayList cities;
	final private int position;

	@Override
	public final void onClick(View v) {
		// second entry of a row of three
		activity.showMessage(((CityType) cities.get(position * 3 + 1)).name); 
	    TakeoutAddAdrActivity.setCityCollapsed(activity,  true);
	    TakeoutAddAdrActivity.getCityCollapsedLayout(activity).setVisibility(View.VISIBLE);
	    TakeoutAddAdrActivity.getCityExpandedLayout(activity).setVisibility(View.GONE);
	    TakeoutAddAdrActivity.getCityText(activity).setText(((CityType) cities.get(position * 3 + 1)).name);
	    TakeoutAddAdrActivity.setCityId(activity, ((CityType) cities.get(position * 3 + 1)).id);
	    
	    // A new city invalidates the earlier area, so the area text is emptied and its id reset to
	    // 0, which submit rejects until another area is chosen.
	    TakeoutAddAdrActivity.getAreaText(activity).setText("");
	    TakeoutAddAdrActivity.setAreaId(activity, 0);
	}
}
