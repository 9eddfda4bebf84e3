/*
 * Parses the food list reply for the takeout screen and renders it into the list view through
 * FoodList2, passing the current selection, then hides the loading layout. Failure shows any
 * non-empty error and hides the layout too.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.FoodList2;
import com.landarex.app.takeout.TakeoutSelectFoodActivity2;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class FoodListCallback extends CallBack {
	public FoodListCallback(TakeoutSelectFoodActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String data) {
		final Gson gson = new Gson();
		final java.lang.reflect.Type type = new FoodListTypeToken2(this)
				.getType();

		try {
			activity.foods = ((ArrayList) gson.fromJson(data, type));
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// A parse error leaves foods at its previous value, so an older list is rendered again if
		// one exists.
		if (activity.foods != null) {
			new FoodList2(activity.listView, activity.mActivity, 0, 1).foodlist(
					activity.foods, "-1", activity.selectedFoods);
		}

		((FLActivity) activity.mActivity).dismissLoadingLayout();

	}

	@Override
	public final void onFailure(String error) {
		if (error != null && error.length() > 0) {
			activity.showMessage(error);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	final TakeoutSelectFoodActivity2 activity;
}
