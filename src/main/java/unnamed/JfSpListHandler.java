/*
 * Applies a page from the load thread on the main thread; arg1 carries that load's sequence
 * number.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.list.Jf_SpList;
import com.landarex.app.type.Jf_Sp;

import java.util.List;

/**
 * Shows a loaded page of goods (msg.obj), unless a newer load has started since.
 */
public final class JfSpListHandler extends Handler {
	final Jf_SpList list;

	public JfSpListHandler(Jf_SpList list) {
		this.list = list;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what != 0 || msg.arg1 != list.loadSeq) {
			return;
		}
		list.goods = (List<Jf_Sp>) msg.obj;
		// Types 1 and 2 clear both lists and fall through to append, so they replace the rows;
		// type 3 appends the next page.
		switch (list.actionType) {
		case 1:
		case 2:
			list.mLVIsList.clear();
			list.mDataList.clear();
		case 3:
			list.mDataList.addAll(list.goods);
			break;
		}
		// A full page, for example 20 goods at 20 per page, means more may follow.
		list.setMorePage(list.goods.size() >= list.mPerpage);
		list.setFinish();
	}
}
