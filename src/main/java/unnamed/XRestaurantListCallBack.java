/*
 * Merges a page of restaurants into the list, then settles the list's paging and empty state and
 * broadcasts the total. When the list has mapPoints, it mirrors mDataList with one point per
 * restaurant and is cleared together with it. hideView and emptyView are touched only when
 * hideView exists.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.X_restaurant_list;
import com.landarex.app.type.MapPoint;
import com.landarex.app.type.x_restanrant;
import com.landarex.app.type.x_restanrant$res;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

/**
 * Adds a page of restaurants to the list, tells the screen the total ("res.total"), collects the
 * map points of the nearby list and, when searching, swaps the hint panels for the results.
 */
public final class XRestaurantListCallBack extends CallBack {
	final X_restaurant_list list;

	public XRestaurantListCallBack(X_restaurant_list list) {
		this.list = list;
	}

	@Override
	public final void onSuccess(String result) {
		x_restanrant data = null;
		try {
			data = new Gson().fromJson(result, x_restanrant.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Action types 1 and 2 fall through into 3: they clear the rows and points, then add the
		// page; type 3 only appends.
		switch (list.actionType) {
		case 1:
		case 2:
			list.mLVIsList.clear();
			list.mDataList.clear();
			if (list.mapPoints != null) {
				list.mapPoints.clear();
			}
		case 3:
			if (data != null && data.items != null) {
				for (x_restanrant$res res : data.items) {
					list.mDataList.add(res);
					if (list.mapPoints != null) {
						// The point takes coordinateY first and coordinateX second, each parsed by
						// str2double, with the fixed tag "1".
						list.mapPoints.add(new MapPoint(MsStringUtils.str2double(res.coordinateY),
								MsStringUtils.str2double(res.coordinateX), res.name, res.id, "1"));
					}
				}
			}
			break;
		default:
			break;
		}
		list.setMorePage(data != null && data.items != null && data.items.size() >= list.mPerpage);
		list.setFinish();
		if (list.hideView != null) {
			list.hideView.setVisibility(View.GONE);
			// The empty view shows only when no rows remain after merging, for example when type 1
			// brings a page with no items.
			list.emptyView.setVisibility(list.mDataList.isEmpty() ? View.VISIBLE : View.GONE);
		}
		if (data != null) {
			Intent intent = new Intent("res.total");
			// The sum text is cut to an int, so "12.7" sends 12; no broadcast is sent when the
			// reply didn't parse.
			intent.putExtra("sum", (int) MsStringUtils.str2double(data.sum));
			list.mActivity.sendBroadcast(intent);
		}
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
