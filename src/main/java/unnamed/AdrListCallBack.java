/*
 * Handles the response to an adr list request for a JfAdrList2. It parses the JSON into adr items
 * and, depending on the list's actionType, replaces or extends the list data. It then broadcasts
 * ten minus the item count and sizes the list layout to fit its rows. Success and failure both
 * finish the list's refresh and hide the host FLActivity's loading layout.
 */
package unnamed;

import android.content.Intent;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.JfAdrList2;
import com.landarex.app.type.adr;
import com.landarex.app.utils.PxAndDip;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AdrListCallBack extends CallBack {
	final 	JfAdrList2 list;

	public AdrListCallBack(JfAdrList2 list2) {
		super();
		list = list2;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		// Gson needs the AdrListTypeToken3 subclass to recover the generic ArrayList<adr> type,
		// because the element type is erased at runtime.
		Type typetoken = new AdrListTypeToken3(this).getType();
		ArrayList<adr> newsinfo = null;
		// On malformed JSON the exception is only logged and newsinfo stays null, so types 1 and 2
		// still clear the list but nothing is added.
		try {
			newsinfo = gson.fromJson(response, typetoken);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		// Types 1 and 2 clear both lists and fall through into 3, which appends. Any other
		// actionType leaves the data untouched.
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
				
				Intent intent = new Intent().setAction("adr.num");
				// Example: 4 items received gives num 6; 10 or more items gives zero or a negative
				// number.
				intent.putExtra("num", 10 - newsinfo.size());
				list.mActivity.sendBroadcast(intent);

				// With ten or more items the height is 60dip per row. Otherwise an "add" marker
				// row is appended and 54dip (2 × 27) is added. Example: 3 items give 4 rows, so 4
				// × 60dip + 54dip.
				if (newsinfo.size() >= 10) {
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) list
							.getListLayout(list).getLayoutParams();
					params.height = (int) PxAndDip.getRawSize(
							list.getHostActivity(list).getLayoutInflater(),
							TypedValue.COMPLEX_UNIT_DIP, 60f)
							* list.mDataList.size();
					list.getListLayout(list).setLayoutParams(params);
				} else {
					list.mDataList.add("add");
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) list
							.getListLayout(list).getLayoutParams();
					params.height = (int) PxAndDip.getRawSize(
							list.getHostActivity(list).getLayoutInflater(),
							TypedValue.COMPLEX_UNIT_DIP, 60f)
							* list.mDataList.size()
							+ (int) PxAndDip.getRawSize(
									list.getHostActivity(list).getLayoutInflater(),
									TypedValue.COMPLEX_UNIT_DIP, 2 * 27.0f);
					list.getListLayout(list).setLayoutParams(params);
				}
			}
			break;
		}

		// Paging is switched off after every successful response, whatever its size.
		list.setMorePage(false);
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}

	@Override
	public void onFailure(String strMsg) {
		// A null or empty message is not shown, but the refresh is still finished.
		if (strMsg != null && strMsg.length() > 0) {
			list.showMessage(strMsg);
		}
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}
}
