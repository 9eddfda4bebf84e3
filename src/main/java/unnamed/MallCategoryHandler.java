/*
 * Main-thread handler of the category screen: 1 puts the saved city name into cityView, and 2
 * calls refresh with the area key, typed text, type, clicked category, category key and saved city
 * id.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.mall.MallCategoryActivity;

/**
 * 1 shows the saved city; 2 loads the goods again with the screen's filters.
 */
public final class MallCategoryHandler extends Handler {
	final MallCategoryActivity activity;

	public MallCategoryHandler(MallCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.cityView.setText(MallCategoryActivity.getPrefs(activity).getString("cityname", ""));
			break;
		case 2:
			// With no saved city, the id 0 is passed as "0".
			MallCategoryActivity.getJfList(activity).refresh(MallCategoryActivity.getAreaKey(activity),
					activity.searchInput.getText().toString(), activity.type, MallCategoryActivity.getClickCate(activity),
					MallCategoryActivity.getCategoryKey(activity),
					MallCategoryActivity.getPrefs(activity).getInt("cityid", 0) + "");
			break;
		}
	}
}
