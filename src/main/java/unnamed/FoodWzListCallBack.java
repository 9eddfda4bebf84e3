package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.FoodWzList;
import com.landarex.app.type.Mall;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

/**
 * Puts a page of food articles into the article list: a first load or refresh replaces the rows, a next page
 * adds to them.
 */
public final class FoodWzListCallBack extends CallBack {
	final FoodWzList foodWzList;

	public FoodWzListCallBack(FoodWzList foodWzList) {
		this.foodWzList = foodWzList;
	}

	@Override
	public final void onSuccess(String ret) {
		ArrayList<Mall.mall> list = null;
		try {
			// A syntax error leaves list null: rows still clear for 1 and 2, nothing is added and
			// paging stops.
			list = new Gson().fromJson(ret, Mall.class).items;
		} catch (JsonSyntaxException ex) {
			ex.printStackTrace();
		}
		// 1 and 2 clear the rows and fall through into 3, which appends; any other value leaves
		// the rows as they were.
		switch (foodWzList.actionType) {
		case 1:
		case 2:
			foodWzList.mLVIsList.clear();
			foodWzList.mDataList.clear();
		case 3:
			if (list != null) {
				foodWzList.mDataList.addAll(list);
			}
			break;
		default:
			break;
		}
		// a full page means there may be another one
		foodWzList.setMorePage(list != null && list.size() >= foodWzList.mPerpage);
		foodWzList.setFinish();
		((FLActivity) foodWzList.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String ret) {
		if (ret != null && ret.length() > 0) {
			foodWzList.showMessage(ret);
		}
		foodWzList.setFinish();
		((FLActivity) foodWzList.mActivity).dismissLoadingLayout();
	}
}
