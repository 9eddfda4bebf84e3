/*
 * Parses a page of orders into the list's data. The reply's shape is picked by the list's kind,
 * and the list's action type decides whether the rows replace or extend what is shown. Each reply
 * ends by setting the more-page flag, calling setFinish and hiding the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.landarex.app.list.UserOrderList;
import com.landarex.app.type.OrderTake;
import com.landarex.app.type.UserResponse;
import com.landarex.app.type.res;
import com.landarex.app.type.withdarType;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the order list with a page of the reply, whose shape follows the list's kind.
 */
public final class UserOrderListCallBack extends CallBack {
	final UserOrderList list;

	public UserOrderListCallBack(UserOrderList list) {
		this.list = list;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		List<?> rows = null;
		try {
			switch (UserOrderList.getKind(list)) {
			case UserOrderList.RES:
				rows = gson.fromJson(response, res.class).items;
				break;
			case UserOrderList.TAKEOUT:
				rows = gson.fromJson(response, OrderTake.class).items;
				break;
			case UserOrderList.TRAIN:
			case UserOrderList.HOTEL:
				// Train and hotel replies are a bare JSON array, kept as JsonObject rows so the
				// tap handler reads their fields by name.
				rows = gson.fromJson(response, new TypeToken<ArrayList<JsonObject>>() {}.getType());
				break;
			case UserOrderList.EXCHANGE:
				rows = gson.fromJson(response, UserResponse.class).items;
				break;
			default:
				rows = gson.fromJson(response, withdarType.class).items;
				break;
			}
		} catch (JsonSyntaxException e) {
			// Malformed JSON leaves rows null, so nothing is added and no further page is offered.
			e.printStackTrace();
		}
		// Action types 1 and 2 fall through into 3: they clear the shown rows, then add the page.
		// Type 3 only appends, and any other type adds nothing.
		switch (list.actionType) {
		case 1:
		case 2:
			list.mLVIsList.clear();
			list.mDataList.clear();
		case 3:
			if (rows != null) {
				list.mDataList.addAll(rows);
			}
			break;
		}
		// With 10 per page, 10 rows offer another page and 9 don't; train orders never offer one.
		list.setMorePage(rows != null && rows.size() >= list.mPerpage && UserOrderList.getKind(list) != UserOrderList.TRAIN);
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
