/*
 * Turns the category list reply for the takeout food screen into tabs, with an added
 * all-categories entry first. It then requests the foods for category id "0" and hides the loading
 * layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.api.Api;
import com.landarex.app.takeout.TakeoutSelectFoodActivity2;
import com.landarex.app.type.TableSort;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class AllCategoryListCallback extends CallBack {
	public AllCategoryListCallback(TakeoutSelectFoodActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String data) {
		final Gson gson = new Gson();
		final java.lang.reflect.Type type = new AllCategoryListTypeToken2(this)
				.getType();
		try {
			// Parse errors are only logged, which leaves categories at its previous value. Gson
			// returns null for an empty reply, so no tabs are built then.
			activity.categories = ((ArrayList) gson.fromJson(data, type));
			if (activity.categories != null) {
				activity.categories.add(0, new TableSort("全部", "0"));
				activity.setCertification(activity.categories);
			}

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// This request runs even when parsing failed, so the food list still loads.
		new Api(activity.callBack).getResFood2(TakeoutSelectFoodActivity2.getTakeoutId(activity), "0");
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String error) {
		super.onFailure(error);

		if (error != null && error.length() > 0) {
			activity.showMessage(error);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	final TakeoutSelectFoodActivity2 activity;
}
