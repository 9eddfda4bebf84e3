package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.takeout.TakeoutSelectFoodActivity2;
import com.landarex.app.type.TableSort;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

/**
 * Loads the category list, prepends an "all" entry with id "-1", and hands the list to the
 * activity.
 */
public final class CategoryListCallback extends CallBack {
	public CategoryListCallback(TakeoutSelectFoodActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String data) {
		final Gson gson = new Gson();
		final java.lang.reflect.Type type = new CategoryListTypeToken2(this)
				.getType();

		try {
			// A malformed response is only logged, so categories keeps its old value and the "all"
			// entry is skipped; an empty one leaves it null and adds no tabs.
			activity.categories = ((ArrayList) gson.fromJson(data, type));
			// Index 0 is reserved for the "all" entry, so server categories start at index 1.
			if (activity.categories != null) {
				activity.categories.add(0, new TableSort("全部", "-1"));
				activity.setCertification(activity.categories);
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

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
