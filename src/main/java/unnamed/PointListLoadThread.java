/*
 * Requests one page through jf_jfmxlist using the list's id, user token, current page and page
 * size. It stores the parsed items in pointItems and posts message 0 so the list's handler adds
 * them.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.list.JfPointList;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

import java.util.ArrayList;

public final class PointListLoadThread extends MyThread {
	final JfPointList list;

	public PointListLoadThread(JfPointList list2) {
		list = list2;
	}

	@Override
	public final void runs() {

		String jff_jfhqxx = new Api().jf_jfmxlist(list.getListId(list),
				list.getUser(list).getToken(),
				String.valueOf(list.page),String.valueOf(list.mPerpage));
		// pointItems is written before message 0 is sent, so the handler reads this page's items.
		list.pointItems = (ArrayList) Net4Json.getXfmxlist(jff_jfhqxx);
		list.handler.sendEmptyMessage(0);
	}
}
