/*
 * Takes the server's reply to the position lookup and parses it into the activity's cityType, then
 * may store that city.
 */
package unnamed;

import com.google.gson.Gson;
import com.landarex.app.mall.MallChildCategoryActivity;
import com.landarex.app.type.CityType;
import com.mslibs.api.CallBack;

/**
 * The located city: when no city was chosen yet, it becomes the saved city.
 */
public final class MallChildCategoryCallBack extends CallBack {
	final MallChildCategoryActivity activity;

	public MallChildCategoryCallBack(MallChildCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		try {
			activity.cityType = new Gson().fromJson(response, CityType.class);
		} catch (Exception e) {
			// A reply that cannot be parsed leaves cityType null, so the check below skips the
			// save.
			activity.cityType = null;
		}
		// An id of 0 means no city, both in the reply and in the stored preference, so a nonzero
		// stored cityid is never overwritten.
		if (activity.cityType != null && activity.cityType.id != 0
				&& MallChildCategoryActivity.getPrefs(activity).getInt("cityid", 0) == 0) {
			MallChildCategoryActivity.getPrefs(activity).edit().putInt("cityid", activity.cityType.id)
					.putString("cityname", activity.cityType.name).commit();
			// Message 1 makes the handler show the stored city name.
			activity.myhandler.sendEmptyMessage(1);
		}
	}
}
