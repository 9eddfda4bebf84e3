/*
 * Sends a shake request on each shake, using the stored coordinates, a city id and the current
 * mode; the reply goes to restaurantCallBack.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.shake.ShakeActivity;
import com.landarex.app.widget.ShakeListener;

public final class ShakeNumListener implements ShakeListener.OnShakeListener {
	final ShakeActivity activity;

	public ShakeNumListener(ShakeActivity activity) {
		this.activity = activity;
	}

	 
	@Override
	public final  void onShake() {
		switch (ShakeActivity.getMode(activity)) {
		case 0:
			Api api=new  Api( activity.restaurantCallBack, activity.mApp);
			api.shake_num(ShakeActivity.getLatitude(activity), ShakeActivity.getLongitude(activity), ShakeActivity
					.getUserPrefs(activity).getInt("cityid", 0), ShakeActivity.getMode(activity));
			break;
		case 1:
			api=new  Api( activity.restaurantCallBack, activity.mApp);
			// Cross-area mode prefers cityid2, then falls back to cityid and finally 0: with only
			// cityid 12 stored, 12 is sent.
			api.shake_num(ShakeActivity.getLatitude(activity), ShakeActivity.getLongitude(activity),
					ShakeActivity.getUserPrefs(activity).getInt("cityid2", ShakeActivity.getUserPrefs(activity).getInt("cityid", 0)), ShakeActivity.getMode(activity));
			break;
		}

	}
}
