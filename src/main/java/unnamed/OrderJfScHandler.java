package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.list.OrderJfScList;

/**
 * 0: the loaded orders (items) become the rows, all in one page; 1: an order changed, the
 * list loads again; 2: the change was refused.
 */
public final class OrderJfScHandler extends Handler {
	final OrderJfScList list;

	public OrderJfScHandler(OrderJfScList list) {
		this.list = list;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
			list.refresh();
			return;
		}
		if (msg.what == 2) {
			list.showMessage("操作失败");
			return;
		}
		// For message 0, actions 1 and 2 clear the list and then fall into 3, which adds the
		// items.
		switch (list.actionType) {
		case 1:
		case 2:
			list.mLVIsList.clear();
			list.mDataList.clear();
		case 3:
			// Null items leave the list empty after a clear, or unchanged on action 3.
			if (list.items != null) {
				list.mDataList.addAll(list.items);
			}
			break;
		}
		list.setMorePage(false);
		list.setFinish();
	}
}
