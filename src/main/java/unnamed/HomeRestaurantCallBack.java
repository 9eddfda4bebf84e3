/*
 * Handles the restaurant reply used for the home pager. A parsed item list is stored in
 * restaurantsB and the pager is built from it. A failed request builds the default pager instead.
 * Both paths hide the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.tab.TabHome2Activity;
import com.landarex.app.type.x_restanrant;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class HomeRestaurantCallBack extends CallBack {
	final TabHome2Activity homeActivity;

	public HomeRestaurantCallBack(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void onSuccess(String s) {
		Gson gson = new Gson();
		try {
			x_restanrant x_restanrant1 = gson.fromJson(
					s, x_restanrant.class);
			// A null parse result, as for an empty body, leaves restaurantsB null and the pager
			// untouched.
			homeActivity.restaurantsB = x_restanrant1 != null ? x_restanrant1.items : null;
			if (homeActivity.restaurantsB != null)
				TabHome2Activity.buildPager(homeActivity);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// This is also reached after a JSON syntax error, so the loading layout is hidden either
		// way.
		FLActivity tabhome2activity = (FLActivity) homeActivity.mActivity;
		tabhome2activity.dismissLoadingLayout();
	}

	public final void onFailure(String s) {
		TabHome2Activity.buildDefaultPager(homeActivity);
		FLActivity tabhome2activity = (FLActivity) homeActivity.mActivity;
		tabhome2activity.dismissLoadingLayout();
	}
}
