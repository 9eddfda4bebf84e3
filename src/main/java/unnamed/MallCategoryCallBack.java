/*
 * Callback for the located-city lookup: the JSON becomes the activity's cityType, and the id and
 * name are saved and the screen refreshed only when the id is non-zero and the saved cityid is
 * still 0.
 */
package unnamed;

import com.google.gson.Gson;
import com.landarex.app.mall.MallCategoryActivity;
import com.landarex.app.type.CityType;
import com.mslibs.api.CallBack;

/**
 * The located city: when no city was chosen yet, it becomes the city of the goods.
 */
public final class MallCategoryCallBack extends CallBack {
	final MallCategoryActivity activity;

	public MallCategoryCallBack(MallCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		try {
			activity.cityType = new Gson().fromJson(response, CityType.class);
		} catch (Exception e) {
			activity.cityType = null;
		}
		if (activity.cityType != null && activity.cityType.id != 0
				&& MallCategoryActivity.getPrefs(activity).getInt("cityid", 0) == 0) {
			MallCategoryActivity.getPrefs(activity).edit().putInt("cityid", activity.cityType.id)
					.putString("cityname", activity.cityType.name).commit();
			// Message 1 shows the saved city name, and 2 reloads the goods for it.
			activity.myhandler.sendEmptyMessage(1);
			activity.myhandler.sendEmptyMessage(2);
		}
	}
}
