/*
 * Sets the title and builds the city list adapter on the list view when run. Type "go" selects the
 * departure city (mode 1), and any other value the arrival city (mode 2), with an empty keyword.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsInCityActivity;
import com.landarex.app.list.FlightsInCityList;

/**
 * 打开国际城市页后稍后加载城市列表："go" 选出发城市，其余选到达城市
 */
public final class CityDelayedLoadRunnable implements Runnable {
	final FlightsInCityActivity activity;
	private final String type;

	public CityDelayedLoadRunnable(FlightsInCityActivity activity, String type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public final void run() {
		boolean go = "go".equals(type);
		FlightsInCityActivity.getTitleView(activity).setText(go ? "选择出发城市" : "选择到达城市");
		// 服务器按关键字查询，列表不分字母
		FlightsInCityActivity.getSideBar(activity).setVisibility(View.GONE);
		FlightsInCityActivity.setCityAdapter(activity, new FlightsInCityList(FlightsInCityActivity.getListView(activity),
				activity.mActivity, go ? 1 : 2, ""));
	}
}
