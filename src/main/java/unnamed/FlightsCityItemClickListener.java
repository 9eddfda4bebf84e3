/*
 * Reports a picked city by broadcast and closes the picker; each row holds its own code and name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.flights.FlightsCityList;

/**
 * 选中一个国内城市：广播城市代码与名称（出发 view.select.city.go，到达 view.select.city.back），关闭选择页
 */
public final class FlightsCityItemClickListener implements View.OnClickListener {
	final FlightsCityList cityList;
	private final String code;
	private final String name;

	public FlightsCityItemClickListener(FlightsCityList cityList, String code, String name) {
		this.cityList = cityList;
		this.code = code;
		this.name = name;
	}

	@Override
	public final void onClick(View v) {
		// Mode 1 means the departure city and uses view.select.city.go; any other mode sends
		// view.select.city.back.
		Intent intent = new Intent(FlightsCityList.getMode(cityList) == 1 ? "view.select.city.go" : "view.select.city.back");
		intent.putExtra("code", code);
		intent.putExtra("name", name);
		cityList.mActivity.sendBroadcast(intent);
		cityList.mActivity.finish();
	}
}
