/*
 * Parses a food reply into the activity's foods list. When that list is not null, it renders it
 * with FoodList2 together with selectedFoods, then hides the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.FoodList2;
import com.landarex.app.restaurant.RestaurantSelectFoodActivity2;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class SelectFood2FoodCallBack extends CallBack {

	public SelectFood2FoodCallBack(RestaurantSelectFoodActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String s) {
		Gson gson = new Gson();
		java.lang.reflect.Type type = new SelectFood2FoodListTypeToken(this)
				.getType();
		try {
			// If parsing throws, foods keeps its earlier value, and the null check below then
			// decides on that older list.
			activity.foods = gson.fromJson(s, type);
		} catch (JsonSyntaxException e) {

			e.printStackTrace();
		}
		if (activity.foods != null) {
			FoodList2 foodlist = new FoodList2(activity.foodListView,
					activity.mActivity, activity.flag, 1);

			foodlist.foodlist(activity.foods,
					"-1",
					activity.selectedFoods);

		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public void onFailure(String message) {

		// Only a non-empty message is shown, and the loading layout is hidden in every case.
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	final RestaurantSelectFoodActivity2 activity;
}
