/*
 * Handler for a Jf_CartList that acts on codes sent by the cart threads and listeners. Code 0
 * rebuilds the rows from the cart list. Codes 1 to 4 show toasts for failure, success, exceeding
 * the purchase limit and low stock.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.landarex.app.list.Jf_CartList;

public final class CartListHandler extends Handler {
	final Jf_CartList list;

	public CartListHandler(Jf_CartList list2) {
		list = list2;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			list.mLVIsList.clear();
			list.mDataList.clear();
			// actionType is 2 during the rebuild and is reset to 0 once the list is finished.
			list.actionType = 2;
			if (list.getCartList(list) != null) {
				for (int x = 0; x < list.getCartList(list).size(); x++) {
					list.mDataList.add(list.getCartList(list).get(x));
				}
				// The "add" marker row follows the cart entries, and only when the cart list is
				// non-null.
				list.mDataList.add("add");
			}
			// No further pages are requested for the cart.
			list.setMorePage(false);
			list.setFinish();
			list.actionType = 0;
			break;
		case 1:
			Toast.makeText(list.mActivity, "操作失败", 1000).show();
			break;
		case 2:
			Toast.makeText(list.mActivity, "操作成功", 1000).show();
			break;
		case 3:
			Toast.makeText(list.mActivity, "超出限购范围", 1000).show();
			break;
		case 4:
			Toast.makeText(list.mActivity, "库存不足", 1000).show();
			break;
		}
	}
}
