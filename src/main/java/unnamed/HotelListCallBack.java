/*
 * Loads one page of hotels into the list. actionType 1 or 2 clears the rows and map points and
 * falls through to 3, which appends; any other value adds nothing. Parse failures or missing
 * levels leave hotels null, so a refresh then ends empty without an exception. Paging and finish
 * run on every success.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.HotelList;
import com.landarex.app.type.Hodel;
import com.landarex.app.type.Hodels;
import com.landarex.app.type.MapPoint;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.util.ArrayList;

/**
 * 酒店列表的返回：一页酒店；搜索时广播总数，附近时把酒店加入地图的点
 */
public final class HotelListCallBack extends CallBack {
	final HotelList list;

	public HotelListCallBack(HotelList list) {
		this.list = list;
	}

	@Override
	public final void onSuccess(String ret) {
		Hodel hodel = null;
		try {
			hodel = new Gson().fromJson(ret, Hodel.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Null at any level of the response gives a null hotel list instead of throwing.
		ArrayList<Hodels> hotels = hodel != null && hodel.getListMsg() != null ? hodel.getListMsg().getReqdata() : null;
		switch (list.actionType) {
		case 1:
		case 2:
			list.mLVIsList.clear();
			list.mDataList.clear();
			// Map points exist only for some list types, so each use is guarded against null.
			if (HotelList.getMapPoints(list) != null) {
				HotelList.getMapPoints(list).clear();
			}
		case 3:
			if (hotels != null) {
				list.mDataList.addAll(hotels);
				if (HotelList.getMapPoints(list) != null) {
					for (Hodels hotel : hotels) {
						// Y is passed before X. Both are strings parsed by str2double.
						HotelList.getMapPoints(list).add(new MapPoint(MsStringUtils.str2double(hotel.Y),
								MsStringUtils.str2double(hotel.X), hotel.Name, hotel.ID, "2"));
					}
				}
			}
		}
		// A short page, e.g. 7 of mPerpage 10, ends paging; a full page of 10 allows another
		// request.
		list.setMorePage(hotels != null && hotels.size() >= list.mPerpage);
		list.setFinish();
		// The total is broadcast only for type 1 and only when parsing succeeded.
		if (hodel != null && HotelList.getType(list) == 1) {
			Intent intent = new Intent("to.num.total.hotel");
			intent.putExtra("num", hodel.getTotalput());
			list.mActivity.sendBroadcast(intent);
		}
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String message) {
		// A null or empty message shows nothing, but the list still finishes.
		if (message != null && message.length() > 0) {
			list.showMessage(message);
		}
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}
}
