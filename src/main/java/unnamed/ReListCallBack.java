/*
 * Parses a page of referred users, keeps the whole page on the list as reType and loads its items
 * by action type. Both paths end the refresh and dismiss the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.ReList;
import com.landarex.app.type.ReType;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

/**
 * Fills the list of referred users with a page.
 */
public final class ReListCallBack extends CallBack {
	final ReList list;

	public ReListCallBack(ReList list) {
		this.list = list;
	}

	@Override
	public final void onSuccess(String response) {
		ArrayList rows = null;
		try {
			ReType page = new Gson().fromJson(response, ReType.class);
			if (page != null) {
				list.reType = page;
				rows = page.items;
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		switch (list.actionType) {
		case 1:
		// Action types 1 and 2 clear both lists, then fall through to 3, which only appends; any
		// other type leaves the data unchanged.
		case 2:
			list.mLVIsList.clear();
			list.mDataList.clear();
		case 3:
			if (rows != null) {
				list.mDataList.addAll(rows);
			}
			break;
		}
		// A page of at least mPerpage rows allows another page: with mPerpage 20, a page of 20
		// rows enables more, while 7 rows or a failed parse does not.
		list.setMorePage(rows != null && rows.size() >= list.mPerpage);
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
