package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.pize_list;
import com.landarex.app.type.prize;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

/**
 * Puts a page of prizes into the prize list: a first load or refresh replaces the rows, a next page
 * adds to them.
 */
public final class PizeListCallBack extends CallBack {
	final pize_list prizeList;

	public PizeListCallBack(pize_list prizeList) {
		this.prizeList = prizeList;
	}

	@Override
	public final void onSuccess(String ret) {
		// A parse error leaves list null, so nothing is added and no further page is offered.
		ArrayList<prize> list = null;
		try {
			list = new Gson().fromJson(ret, new PrizeListTypeToken().getType());
		} catch (JsonSyntaxException ex) {
			ex.printStackTrace();
		}
		// 1 and 2 fall through on purpose: they clear the rows, then add the page as 3 does. Other
		// action types add nothing.
		switch (prizeList.actionType) {
		case 1:
		case 2:
			prizeList.mLVIsList.clear();
			prizeList.mDataList.clear();
		case 3:
			if (list != null) {
				prizeList.mDataList.addAll(list);
			}
			break;
		default:
			break;
		}
		// a full page means there may be another one
		prizeList.setMorePage(list != null && list.size() >= prizeList.mPerpage);
		// Finish and dismiss run on every success, even an empty or unparsed page.
		prizeList.setFinish();
		((FLActivity) prizeList.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String ret) {
		if (ret != null && ret.length() > 0) {
			prizeList.showMessage(ret);
		}
		prizeList.setFinish();
		((FLActivity) prizeList.mActivity).dismissLoadingLayout();
	}
}
