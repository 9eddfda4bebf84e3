/*
 * Handles the card delete response. On success it shows a fixed message and refreshes CardList. On
 * failure it runs the base handling first, then shows any non-empty server text.
 */
package unnamed;

import com.landarex.app.list.CardList;
import com.mslibs.api.CallBack;

/**
 * 删除请求服务器后的回调
 * 
 */
public final class CardDeleteCallBack extends CallBack {

	final CardList list;

	public CardDeleteCallBack(final CardList cl) {

		this.list = cl;
	}

	@Override
	public final void onSuccess(String result) {

		this.list.showMessage("删除成功");

		this.list.refresh();

	}

	@Override
	public void onFailure(String result) {

		super.onFailure(result);

		if (result != null && result.length() > 0)
			this.list.showMessage(result);

	}

}
