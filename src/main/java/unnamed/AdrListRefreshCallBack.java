package unnamed;

import com.landarex.app.list.AdrBJList;
import com.mslibs.api.CallBack;

/**
 * 刷新数据回调
 * 
 */
public final class AdrListRefreshCallBack extends CallBack {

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
	public AdrListRefreshCallBack(AdrBJList list) {
		this.list = list;
	}

	/**
	 * The response body is ignored; any success just reloads the whole list.
	 */
	@Override
	public final void onSuccess(String data) {
		// refresh list
		this.list.refresh();
	}

	/**
	 * The base failure handling runs first, and only a non-empty message is shown.
	 */
	@Override
	public final void onFailure(String result) {
		// do on failure
		super.onFailure(result);

		// show message
		if (result != null && result.length() > 0)
			this.list.showMessage(result);
	}

}
