/*
 * Parses a page as a restaurent array, loads it into the list by action type, sets whether more
 * pages exist and ends the refresh; a failure shows any message it receives. Both paths dismiss
 * the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.RestaurantList;
import com.landarex.app.type.restaurent;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.Arrays;

/**
 * Adds a page of restaurants of the older list to it.
 */
public final class RestaurantListCallBack extends CallBack {
	final RestaurantList list;

	public RestaurantListCallBack(RestaurantList list) {
		this.list = list;
	}

	@Override
	public final void onSuccess(String result) {
		restaurent[] items = null;
		try {
			items = new Gson().fromJson(result, restaurent[].class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		switch (list.actionType) {
		case 1:
		// Types 1 and 2 clear both lists and fall through to the append of type 3; any other type
		// keeps the data.
		case 2:
			list.mLVIsList.clear();
			list.mDataList.clear();
		case 3:
			if (items != null) {
				list.mDataList.addAll(Arrays.asList(items));
			}
			break;
		default:
			break;
		}
		// With mPerpage 10, a page of 10 allows another page, while a page of 9 or a failed parse
		// ends paging.
		list.setMorePage(items != null && items.length >= list.mPerpage);
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String message) {
		if (message != null && message.length() > 0) {
			list.showMessage(message);
		}
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}
}
