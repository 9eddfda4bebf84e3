/*
 * Parses the located city from a server reply into the shake screen's cityType, which
 * CrossAreaTabClickListener later reads as its default city name.
 */
package unnamed;

import com.google.gson.Gson;
import com.landarex.app.shake.ShakeActivity;
import com.landarex.app.type.CityType;
import com.mslibs.api.CallBack;

/**
 * 返回定位所在的城市
 */
public final class CityTypeCallBack extends CallBack {
	final ShakeActivity activity;

	public CityTypeCallBack(ShakeActivity activity) {
		this.activity = activity;
	}

	 
	@Override
	public final  void onSuccess(String data) {
		Gson gson = new Gson();
		try {

			// An empty body parses to null and clears cityType; if parsing throws, the assignment
			// never runs and the previous cityType stays.
			activity.cityType = gson.fromJson(data,
					CityType.class);
			if (activity.cityType != null) {
				if (activity.cityType.id != 0) {
					String log = "cityType.id" + activity.cityType.id;
				} else {
					String log = "cityType.id" + activity.cityType.id;
				}
			}

		} catch (Exception e) {

		}

	}

	@Override
	public final  void onFailure(String message) {
		super.onFailure(message);
	}
}
