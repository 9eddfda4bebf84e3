package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.TabMallList;
import com.landarex.app.type.Mall;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

/**
 * Puts a page of goods into the mall list: a first load or refresh replaces the rows, a next page
 * adds to them.
 */
public final class TabMallListCallBack extends CallBack {
	final TabMallList tabMallList;

	public TabMallListCallBack(TabMallList tabMallList) {
		this.tabMallList = tabMallList;
	}

	@Override
	public final void onSuccess(String ret) {
		ArrayList<Mall.mall> list = null;
		// A parse error leaves list null: a refresh still clears the rows, and paging stops.
		try {
			list = new Gson().fromJson(ret, Mall.class).items;
		} catch (JsonSyntaxException ex) {
			ex.printStackTrace();
		}
		// Cases 1 and 2 clear and then fall through to 3, so a first load or refresh replaces the
		// rows and 3 appends.
		switch (tabMallList.actionType) {
		case 1:
		case 2:
			tabMallList.mLVIsList.clear();
			tabMallList.mDataList.clear();
		case 3:
			if (list != null) {
				tabMallList.mDataList.addAll(list);
			}
			break;
		default:
			break;
		}
		// a full page means there may be another one
		tabMallList.setMorePage(list != null && list.size() >= tabMallList.mPerpage);
		tabMallList.setFinish();
		((FLActivity) tabMallList.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String ret) {
		// On failure the rows stay as they were; only the loading state ends.
		if (ret != null && ret.length() > 0) {
			tabMallList.showMessage(ret);
		}
		tabMallList.setFinish();
		((FLActivity) tabMallList.mActivity).dismissLoadingLayout();
	}
}
