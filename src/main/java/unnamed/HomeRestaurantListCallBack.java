/*
 * Handles the restaurant list reply. A parsed item list is stored in restaurantsA and message code
 * 2 is sent to messageHandler, instead of the adapter being updated here. HomeBannerHandler treats
 * code 2 as passing restaurantsA to the grid adapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.tab.TabHome2Activity;
import com.landarex.app.type.x_restanrant;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class HomeRestaurantListCallBack extends CallBack {
	final TabHome2Activity homeActivity;

	public HomeRestaurantListCallBack(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void onSuccess(String s) {
		Gson gson = new Gson();
		try {
			x_restanrant x_restanrant1 = gson
					.fromJson(s, x_restanrant.class);
			homeActivity.restaurantsA = x_restanrant1 != null ? x_restanrant1.items : null;
			if (homeActivity.restaurantsA != null) {
				homeActivity.messageHandler.sendEmptyMessage(2);
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		FLActivity tabhome2activity = (FLActivity) homeActivity.mActivity;
		tabhome2activity.dismissLoadingLayout();
	}

	public final void onFailure(String s) {
		// Only a non-empty failure text is shown to the user. The loading layout is hidden in
		// every case.
		if (s != null && s.length() > 0)
			homeActivity.showMessage(s);
		FLActivity tabhome2activity = (FLActivity) homeActivity.mActivity;
		tabhome2activity.dismissLoadingLayout();
	}
}
