/*
 * Handler for a Jf_PjList2 that on message 0 replaces all rows with the current review list, turns
 * paging off and finishes the refresh. actionType is 2 during the rebuild and 0 after.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.list.Jf_PjList2;

public final class ReviewListHandler extends Handler {
	final Jf_PjList2 list;

	public ReviewListHandler(Jf_PjList2 list2) {
		list = list2;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:

			list.mLVIsList.clear();
			list.mDataList.clear();
			list.actionType = 2;
			// A null review list leaves the rows empty.
			if (list.getReviewList(list) != null) {
				for (int x = 0; x < list.getReviewList(list).size(); x++) {
					list.mDataList.add(list.getReviewList(list).get(x));
				}
			}
			list.setMorePage(false);
			list.setFinish();
			list.actionType = 0;
			break;
		}
	}
}
