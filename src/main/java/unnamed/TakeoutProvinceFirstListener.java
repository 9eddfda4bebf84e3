/*
 * Records the first province of a three-per-row grid as the chosen province. Index position*3 is
 * used, so row 2 gives element 6. The click shows the name, collapses the province grid and stores
 * the name and id.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutAddAdrActivity;
import com.landarex.app.type.ProvinceType;

import java.util.ArrayList;

public final class TakeoutProvinceFirstListener implements View.OnClickListener {
	
	public TakeoutProvinceFirstListener(final TakeoutAddAdrActivity activity,
			final ArrayList provinces, final int position) {
		this.activity = activity;
		this.provinces = provinces;
		this.position = position;
	}
	
	final TakeoutAddAdrActivity activity;
	final private ArrayList provinces;
	final private int position;
	
	@Override
	public final void onClick(View v) {
		// first entry of a row of three
		activity.showMessage(((ProvinceType) provinces.get(position * 3)).name);
		TakeoutAddAdrActivity.setProvinceCollapsed(activity, true);
	    TakeoutAddAdrActivity.getProvinceCollapsedLayout(activity).setVisibility(View.VISIBLE);
	    TakeoutAddAdrActivity.getProvinceExpandedLayout(activity).setVisibility(View.GONE);
	    TakeoutAddAdrActivity.getProvinceText(activity).setText(((ProvinceType) provinces.get(position * 3)).name);
	    TakeoutAddAdrActivity.setProvinceId(activity, ((ProvinceType) provinces.get(position * 3)).id);
	    
	    // Both lower levels are cleared, city and area, with ids set to 0, so the submit checks
	    // ask for a new city and then a new area under this province.
	    TakeoutAddAdrActivity.getCityText(activity).setText("");
	    TakeoutAddAdrActivity.setCityId(activity, 0);
	    TakeoutAddAdrActivity.getAreaText(activity).setText("");
	    TakeoutAddAdrActivity.setAreaId(activity, 0);
	}
}
