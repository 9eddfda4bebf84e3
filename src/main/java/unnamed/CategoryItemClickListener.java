/*
 * Handles a click on one category button of RestaurantSelectFoodActivity2. It highlights the
 * pressed button, shows the loading layout and asks the API for that category's foods, sending the
 * reply to the activity's moneyCallBack.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.landarex.app.api.Api;
import com.landarex.app.restaurant.RestaurantSelectFoodActivity2;
import com.landarex.app.type.TableSort;
import com.landarex.app.widget.FLActivity;

import java.util.ArrayList;

public final class CategoryItemClickListener implements
		android.view.View.OnClickListener {
	/**
	 * The list is raw, and its element at index must be a TableSort. The index is fixed per button
	 * when the listener is built.
	 */
	public CategoryItemClickListener(RestaurantSelectFoodActivity2 activity,
			ArrayList arraylist, int i) {
		this.activity = activity;
		categories = arraylist;
		index = i;
	}

	@Override
	public final void onClick(View view) {
		activity.set((Button) view);

		((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");

		Api tApi = new Api(activity.moneyCallBack);

		tApi.getResFood(RestaurantSelectFoodActivity2.getRestaurantId(activity),
				((TableSort) categories.get(index)).id);
	}

	private final ArrayList categories;
	private final int index;
	final RestaurantSelectFoodActivity2 activity;
}
