package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.AdrBJList;
import com.landarex.app.type.adr;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 读取列表数据回调
 * 
 */
public final class AdrListLoadCallBack extends CallBack {

	/**
	 * 外部的list对象
	 */
	final AdrBJList list;

	/**
	 * 构造方法
	 * 
	 * @param list
	 *            外部的list对象
	 */
	public AdrListLoadCallBack(AdrBJList list) {
		this.list = list;
	}

	/**
	 * Parses the address list, then rebuilds or extends the data according to the list's action
	 * type.
	 */
	@Override
	public final void onSuccess(String data) {
		// 创建解析器
		Gson gson = new Gson();
		// create type
		Type type = new AdrListTypeToken(this).getType();
		// 解析结果
		ArrayList<adr> adrList = null;
		// 解析
		try {
			// On bad JSON the list stays null, so no items are added but the "add" entry still is.
			adrList = gson.fromJson(data, type);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		// 判断类型
		switch (this.list.actionType) {
		// Types 1 and 2 clear both lists and fall through into type 3 to append; other types skip
		// data changes entirely.
		case 1:
		case 2:
			// clear data list
			this.list.mLVIsList.clear();
			// clear data list
			this.list.mDataList.clear();
			// 1、2 清空后继续添加数据
		case 3:
			// 添加所有数据
			if (adrList != null) {
				for (int i = 0; i < adrList.size(); i++) {
					// add
					this.list.mDataList.add(adrList.get(i));
				}
				// send 接收器
				Intent intent = new Intent().setAction("adr.num");
				// 设置号码
				intent.putExtra("num", 10 - adrList.size());
				// send
				this.list.mActivity.sendBroadcast(intent);
			}
			// 添加 "add" 项
			this.list.mDataList.add("add");
			// The "add" entry is always last so it appears after every address.
			break;
		}

		// set more
		this.list.setMorePage(false);
		// set finish
		this.list.setFinish();
		// Dismiss
		((FLActivity) this.list.mActivity).dismissLoadingLayout();
	}

	/**
	 * Finishes loading and hides the overlay even without a message, so the list never stays stuck
	 * in loading.
	 */
	@Override
	public final void onFailure(String result) {
		// show message
		if (result != null && result.length() > 0)
			this.list.showMessage(result);

		// set finish
		this.list.setFinish();
		// Dismiss
		((FLActivity) this.list.mActivity).dismissLoadingLayout();
	}

}
