/*
 * Handles the menu response for the food selection screen. onSuccess parses the JSON into
 * activity.foodList and sorts it. It then derives one tab per distinct category id plus a leading
 * all-items tab, hands the tabs to setCertification, and fills the list through TakeFoodList with
 * category "-1" and the current selections. onFailure shows any non-empty message and dismisses
 * the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.TakeFoodList;
import com.landarex.app.takeout.TakeoutSelectFoodActivity;
import com.landarex.app.type.TableSort;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public final class TakeoutFoodListCallback extends CallBack {
	final TakeoutSelectFoodActivity activity;

	public TakeoutFoodListCallback(final TakeoutSelectFoodActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(final String s) {
		final Gson gson = new Gson();
		final Type type = new FoodListTypeToken(this).getType();
		try {
			activity.foodList = (ArrayList) gson
					.fromJson(s, type);
			// A null parse result, such as from an empty body, skips all UI work, including
			// dismissing the loading layout.
			if (activity.foodList != null) {
				Collections.sort(activity.foodList,
						new FoodCategoryComparator(activity));
				activity.categories = new ArrayList<TableSort>();
				// Foods are sorted by category, so each new category id starts a new tab.
				for (int i = 0; i < activity.foodList
						.size(); ++i) {
					// Each id is compared with selectedTag, which lives on the activity and is
					// updated as the loop walks. For example, ids A, A, B give tabs A then B.
					if (!activity.selectedTag
							.equals(activity.foodList
									.get(i).getCategoryId())) {
						activity.categories
								.add(new TableSort(
										activity.foodList
												.get(i).getCategoryName(),
										activity.foodList
												.get(i).getCategoryId()));
						activity.selectedTag = activity.foodList
								.get(i).getCategoryId();
					}
				}
				// The all tab with id "-1" is inserted at index 0 after the loop, so it always
				// comes first.
				activity.categories.add(0, new TableSort(
						"全部", "-1"));

				activity
						.setCertification(activity.categories);

				new TakeFoodList(activity.listView,
						activity.mActivity).foodlist(
						activity.foodList, "-1",
						activity.selectedFoods);
				((FLActivity) activity.mActivity)
						.dismissLoadingLayout();
			}
		} catch (JsonSyntaxException ex) {
			// A malformed body is only logged; nothing else on screen changes.
			ex.printStackTrace();
		}
	}

	@Override
	public final void onFailure(final String s) {
		super.onFailure(s);
		if (s != null && s.length() > 0) {
			activity.showMessage(s);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
