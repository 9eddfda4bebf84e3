/*
 * Fetches entries through jf_pingjialist2 for the list's product id and review type, at its
 * current page and page size. It stores them with setReviewList and posts message 0 so the handler
 * rebuilds the rows.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.list.Jf_PjList2;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

public final class ReviewLoadThread extends MyThread {
	final Jf_PjList2 list;

	public ReviewLoadThread(Jf_PjList2 list2) {
		list = list2;
	}

	@Override
	public final void runs() {
		String jf_pingjialist2 = new Api()
				.jf_pingjialist2(list.getProductId(list), list.getReviewType(list)
						, String.valueOf(list.page),String.valueOf(list.mPerpage));
		// The list is set before message 0 is sent, so the handler reads the new entries.
		list.setReviewList(list,Net4Json.getHpList(jf_pingjialist2));
		list.handler.sendEmptyMessage(0);
	}
}
