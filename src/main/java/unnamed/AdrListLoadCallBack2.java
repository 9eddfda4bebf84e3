/*
 * Parses the server's JSON address array into AdrList's rows, then ends the loading state. Actions
 * 1 and 2 clear the rows before filling them; 3 appends. Actions 1 to 3 finish with the string
 * "add" as the last row.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.landarex.app.list.AdrList;
import com.landarex.app.type.adr;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

/**
 * 地址列表请求服务器后的回调
 */
public final class AdrListLoadCallBack2 extends CallBack {
	final AdrList list;

	public AdrListLoadCallBack2(final AdrList ac) {
		this.list = ac;
	}

	@Override
    @SuppressWarnings("unchecked")
	public final void onSuccess(final String result) {

		Gson mGson = new Gson();
		TypeToken<ArrayList<adr>> typeToken = new AdrListTypeToken2(
				this);

		// On a JsonSyntaxException the trace is printed and adrs stays null, so only the "add" row
		// is appended and no count is broadcast.
		ArrayList<adr> adrs = null;

		try {
			adrs = mGson.fromJson(result, typeToken.getType());
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		// 执行老数据处理程序，之后添加数据源
		switch (list.actionType) {
		case 1:
		case 2:
			list.mLVIsList.clear();
			list.mDataList.clear();
			//$FALL-THROUGH$
		case 3:

			// 获取到了数据
			if (adrs != null) {
				// 循环处理API获取的每个地址
				for (int i = 0; i < adrs.size(); ++i) {
					list.mDataList.add(adrs.get(i));
				}

				final Intent data = new Intent().setAction("adr.num");
				// The broadcast value is 10 minus the number received: 3 addresses send 7, and
				// more than 10 would send a negative number.
				data.putExtra("num", 10 - adrs.size());
				list.mActivity.sendBroadcast(data);

			}

			list.mDataList.add("add");
			break;

		default:
			break;
		}
		// Paging is always switched off, because the whole list arrives in one response.
		list.setMorePage(false);

		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(final String result) {

		if (result != null && result.length() > 0)
			list.showMessage(result);

		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}
}
