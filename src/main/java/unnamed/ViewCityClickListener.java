/*
 * Click handler for an entry in the full city list that does what HotCityClickListener2 does but
 * takes the name and code from a Viewcity. It shows the name and broadcasts the code and name
 * under the go action when selectType is 1 and the back action otherwise. It then finishes the
 * list activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.train.TrainCityList;
import com.landarex.app.type.Viewcity;

/**
 * 城市选择点击Listener
 */

public final class ViewCityClickListener implements View.OnClickListener {
	private final Viewcity viewCity;

	final TrainCityList cityList;
    public ViewCityClickListener(TrainCityList activity,Viewcity viewcity) {
        this.cityList = activity;
        this.viewCity = viewcity;
    }
	@Override
	public final void onClick(View v) {
		cityList.showMessage(viewCity.name);
    	Intent i;
    	if (cityList.selectType == 1) {
			i = new Intent().setAction("view.select.city.go");
		}
		 else {
			i = new Intent().setAction("view.select.city.back");
		  }
    	i.putExtra("code", viewCity.code);
    	i.putExtra("name", viewCity.name);
    	cityList.mActivity.sendBroadcast(i);
    	cityList.mActivity.finish();
	}
  
}
