/*
 * Fills a pull-to-refresh list with flight orders parsed from a JSON array, following the list's
 * actionType. It then ends the refresh and hides the loading overlay, whether the reply parsed or
 * not.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.landarex.app.list.OrderInFlightsList;
import com.landarex.app.type.OrderInFli;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSPullListView;

import java.util.ArrayList;

/**
 * 机票订单列表的返回：国内订单一次全部，国际订单一页
 */
public final class OrderFlightsListCallBack extends CallBack {
	final MSPullListView list;

	public OrderFlightsListCallBack(MSPullListView list) {
		this.list = list;
	}

	@Override
	public final void onSuccess(String result) {
		ArrayList<OrderInFli> orders = null;
		try {
			// TypeToken keeps the element type, so Gson builds OrderInFli objects rather than
			// maps.
			orders = new Gson().fromJson(result, new TypeToken<ArrayList<OrderInFli>>() {
			}.getType());
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		switch (list.actionType) {
		// Cases 1 and 2 fall through into case 3: they clear both lists and then add, while 3 only
		// appends. Any other action type adds nothing.
		case 1:
		case 2:
			list.mLVIsList.clear();
			list.mDataList.clear();
		case 3:
			if (orders != null) {
				list.mDataList.addAll(orders);
			}
		}
		// only the international orders come a page at a time
		list.setMorePage(list instanceof OrderInFlightsList && orders != null && orders.size() >= list.mPerpage);
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String message) {
		if (message != null && message.length() > 0) {
			list.showMessage(message);
		}
		// The refresh is ended on failure too, so the pull indicator does not stay open.
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}
}
