/*
 * Handler for a JfPointList that on message 0 copies pointItems, loaded by PointListLoadThread,
 * into the rows according to actionType. It then decides whether another page may follow.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.list.JfPointList;

public final class PointListHandler extends Handler {
	final JfPointList list;

	public PointListHandler(JfPointList list2) {
		list = list2;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// Types 1 and 2 clear the rows first and fall through; type 3 appends to the existing
			// rows.
			switch (list.actionType) {
			case 1:
			case 2:
				list.mLVIsList.clear();
				list.mDataList.clear();
			case 3:
				if (list.pointItems != null) {
					for (int i = 0; i < list.pointItems.size(); i++) {
						list.mDataList.add(list.pointItems.get(i));
					}
				}
				break;
			}
			
			// A page at least mPerpage long means more may follow; a null list stops paging.
			if (list.pointItems != null && list.pointItems.size()>=list.mPerpage) {
				list.setMorePage(true);
			} else {
				list.setMorePage(false);
			}
			
			list.setFinish();
			break;
		}
	}
}
