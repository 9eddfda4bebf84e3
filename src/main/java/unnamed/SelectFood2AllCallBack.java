/*
 * Handles the first category reply for RestaurantSelectFoodActivity2. It parses the TableSort
 * list, puts a "全部" entry with id "0" first and shows it through setCertification. It then asks
 * for the foods of category "0" through moneyCallBack and hides the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.api.Api;
import com.landarex.app.restaurant.RestaurantSelectFoodActivity2;
import com.landarex.app.type.TableSort;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class SelectFood2AllCallBack extends CallBack {

	public SelectFood2AllCallBack(RestaurantSelectFoodActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String s) {
		Gson gson = new Gson();

		java.lang.reflect.Type type = new AllCategoryListTypeToken(this)
				.getType();

		try {

			activity.categories = gson.fromJson(s, type);
			activity.categories.add(0, new TableSort("全部",
					"0"));

			activity.setCertification(activity.categories);
		} catch (JsonSyntaxException e) {

			e.printStackTrace();
		}

		// The food request is issued even when parsing threw, so foods still load for id "0", the
		// same id given to the prepended entry.
		Api tApiCat = new Api(activity.moneyCallBack);
		tApiCat.getResFood(
				RestaurantSelectFoodActivity2.getRestaurantId(activity), "0");

		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public void onFailure(String message) {
		super.onFailure(message);
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}

		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	final RestaurantSelectFoodActivity2 activity;
}
