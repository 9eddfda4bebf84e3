/*
 * Background thread that queries one page with the list's current filters, page number and page
 * size, then posts the parsed goods to the list's handler together with its sequence number.
 */
package unnamed;

import android.os.Message;

import com.landarex.app.api.Api;
import com.landarex.app.list.Jf_SpList;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

/**
 * Loads one page of points-mall goods with the list's filters; the handler shows it.
 */
public final class JfSpListLoadThread extends MyThread {
	final Jf_SpList list;
	private final int seq;

	public JfSpListLoadThread(Jf_SpList list, int seq) {
		this.list = list;
		this.seq = seq;
	}

	@Override
	public final void runs() {
		String result = new Api().jf_getSpList(list.isICan, list.searchName, String.valueOf(list.type), list.categoryId,
				list.sortType, list.cityId, String.valueOf(list.page), String.valueOf(list.mPerpage),
				Jf_SpList.getUser(list).getToken());
		// what 0 plus arg1 set to seq let the handler drop the results of superseded loads.
		Message msg = list.handler.obtainMessage(0, seq, 0, Net4Json.getJf_sp2(result));
		list.handler.sendMessage(msg);
	}
}
