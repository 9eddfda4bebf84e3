/*
 * Uses the button's own text as its state. While it reads 搜索, a non-empty keyword filters the city
 * list and the button turns to 清除. Any other text restores all cities, empties the box and sets
 * the button back to 搜索.
 */
package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelSelectCityActivity;

/**
 * 城市搜索按钮：按钮文字为“搜索”时按关键字筛选城市，否则清除关键字恢复全部城市
 */
public final class CityConfirmClickListener implements View.OnClickListener {
	final HotelSelectCityActivity activity;

	public CityConfirmClickListener(HotelSelectCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String keywords = HotelSelectCityActivity.getSearchEdit(activity).getText().toString();
		if ("搜索".equals(HotelSelectCityActivity.getConfirmButton(activity).getText().toString())) {
			// An empty keyword only shows a message and leaves the button unchanged.
			if (keywords.length() == 0) {
				activity.showMessage("请输入搜索关键字");
			} else {
				HotelSelectCityActivity.getCityList(activity).search(keywords);
				HotelSelectCityActivity.getConfirmButton(activity).setText("清除");
			}
		} else {
			HotelSelectCityActivity.getCityList(activity).search2();
			HotelSelectCityActivity.getConfirmButton(activity).setText("搜索");
			HotelSelectCityActivity.getSearchEdit(activity).setText("");
		}
	}
}
