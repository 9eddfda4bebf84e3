/*
 * Loads the food list for the dish picker. Gson parses the response into ArrayList<Food>, stored
 * as currentFoods. A category list is built with an "all" entry (id "-1") first, sent to
 * setCertification, and used to render a FoodList unfiltered together with the already selected
 * foods. Failure shows the message and dismisses the loading overlay.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.FoodList;
import com.landarex.app.restaurant.RestaurantSelectFood2Activity;
import com.landarex.app.type.TableSort;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SelectFoodCallBack extends CallBack{

	private final RestaurantSelectFood2Activity activity;

	public SelectFoodCallBack(RestaurantSelectFood2Activity activity1) {
		super();
		this.activity = activity1;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		Type type = new SelectFoodTypeToken(this).getType();

		try {
			activity.currentFoods = gson.fromJson(result, type);
			if (activity.currentFoods != null) {
				activity.categories = new ArrayList<TableSort>();
				// A category is added each time an item's id differs from currentCategoryId, which
				// then moves to that id. Only neighbouring items are compared: ids A,A,B,A give
				// categories A,B,A. That field must already be non-null here.
				for (int i = 0; i < activity.currentFoods.size(); i++) {
					if (!activity.currentCategoryId.equals(activity.currentFoods.get(i).getCategoryID())) {
						activity.categories.add(new TableSort(
								activity.currentFoods.get(i).getCategoryName(), activity.currentFoods.get(i)
										.getCategoryID()));
						activity.currentCategoryId = activity.currentFoods.get(i).getCategoryID();
					}
				}
				activity.categories.add(0, new TableSort("全部",
						"-1"));
				activity.setCertification(activity.categories);
				FoodList foodList = new FoodList(
						activity.foodListView, activity.mActivity);
				// The filter "-1" matches the "all" entry prepended above.
				foodList.foodlist(activity.currentFoods, "-1",
						activity.selectedFoods);
				((FLActivity)activity.mActivity).dismissLoadingLayout();
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
		if (msg != null && msg.length() > 0) {
			activity.showMessage(msg);
		}
		((FLActivity)activity.mActivity).dismissLoadingLayout();
	}

}
