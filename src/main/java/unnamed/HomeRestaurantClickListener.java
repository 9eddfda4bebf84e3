package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.restaurant.RestaurantListActivity;
import com.landarex.app.tab.TabHome2Activity;
import com.landarex.app.utils.DataUtil;

public final class HomeRestaurantClickListener implements OnClickListener {
	final TabHome2Activity homeActivity;

	public HomeRestaurantClickListener(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	/**
	 * Category 0 is stored in DataUtil before the restaurant list starts, so that screen can read
	 * it.
	 */
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(homeActivity.mActivity,
				RestaurantListActivity.class);
		DataUtil.setCategory(0);
		homeActivity.mActivity.startActivity(intent);
	}
}
