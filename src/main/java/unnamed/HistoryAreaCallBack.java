/*
 * On success, stores the response string as a new DBHistoryArea item, then calls getItems(0, 0)
 * and uses nothing it returns. Failure runs only the base handling.
 */
package unnamed;

import com.landarex.app.db.DBHistoryArea;
import com.landarex.app.list.CityList;
import com.mslibs.api.CallBack;

/**
 * 
 * 历史地址
 * 
 */
public final class HistoryAreaCallBack extends CallBack {

	final CityList list;

	
	
	public HistoryAreaCallBack(CityList cl) {	
		this.list = cl;
	}

	@Override
	public final void onSuccess(String s) {
		final DBHistoryArea dbHistoryArea = new DBHistoryArea(list.mActivity);
		
		dbHistoryArea.newItem(s);
		
		dbHistoryArea.getItems(0, 0);
		
	}

	@Override
	public void onFailure(String result) {
		super.onFailure(result);
	}

}
