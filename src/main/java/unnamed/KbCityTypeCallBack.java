/*
 * Stores the located city for the Kb shake screen by parsing the server reply into its cityType;
 * failures are left to the base CallBack.
 */
package unnamed;

import com.google.gson.Gson;
import com.landarex.app.shake.ShakeOfKbActivity;
import com.landarex.app.type.CityType;
import com.mslibs.api.CallBack;

/**
 * 返回定位所在的城市
 */
public final class KbCityTypeCallBack extends CallBack {
	final ShakeOfKbActivity kbActivity;

	public KbCityTypeCallBack(ShakeOfKbActivity activity) {
		this.kbActivity = activity;
	}

	 
	@Override
	public final  void onSuccess(String data) {
		Gson gson = new Gson();
		try {

			// A null result from an empty body clears cityType; if parsing throws, the old value
			// is kept.
			kbActivity.cityType = gson.fromJson(data,
					CityType.class);
			if (kbActivity.cityType != null) {
				if (kbActivity.cityType.id != 0) {
					String log = "cityType.id" + kbActivity.cityType.id;
				} else {
					String log = "cityType.id" + kbActivity.cityType.id;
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
