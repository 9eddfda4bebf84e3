/*
 * Handles a paged response for a PointList. It parses a point object and shows its balance or
 * integral in the count view, depending on list type. It then replaces or extends the rows from
 * the object's items, depending on actionType. Paging stays on only when a full page arrives;
 * finally it finishes the refresh and hides the FLActivity's loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.PointList;
import com.landarex.app.type.point;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class PointListCallBack  extends CallBack  {
	final PointList list;

	public PointListCallBack(PointList list2) {
		super();
		list = list2;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		point tui = null;
		ArrayList newsinfo = null;
		try {
			// If parsing throws, tui and newsinfo stay null and the count view is left unchanged.
			tui = gson.fromJson(response, point.class);
			newsinfo = tui.items;

			// List type 2 shows balance; every other type shows integral.
			if (list.getListType(list) == 2) {
				list.getCountView(list).setText(tui.balance);
			} else {
				list.getCountView(list).setText(tui.integral);
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		// Types 1 and 2 clear the rows and fall through to append; type 3 only appends.
		switch (list.actionType) {
		case 1:
		case 2:
			list.mLVIsList.clear();
			list.mDataList.clear();
		case 3:
			if (newsinfo != null) {
				for (int i = 0; i < newsinfo.size(); i++) {
					list.mDataList.add(newsinfo.get(i));
				}
			}
			break;
		}
		
		// Example: with mPerpage 10, a page of 10 items allows another page; 7 items or a failed
		// parse stops paging.
		if (newsinfo != null && newsinfo.size()>=list.mPerpage) {
			list.setMorePage(true);
		} else {
			list.setMorePage(false);
		}
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}

	@Override
	public void onFailure(String strMsg) {
		if (strMsg != null && strMsg.length() > 0) {
			list.showMessage(strMsg);
		}
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}
}
