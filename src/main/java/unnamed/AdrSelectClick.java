/*
 * Click listener for one adr item in a JfAdrList. Unless the list type is 2, it stores the item in
 * DataUtil, broadcasts it under the "to.set.take.adr" action and finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.list.JfAdrList;
import com.landarex.app.type.adr;
import com.landarex.app.utils.DataUtil;

public final class AdrSelectClick implements OnClickListener {
	final JfAdrList list;
	private final adr address;

	public AdrSelectClick(JfAdrList list2, adr ar) {
		list = list2;
		address = ar;
	}

	@Override
	public final void onClick(View v) {
		// List type 2 ignores the tap entirely.
		if (list.getListType(list) == 2) {
		} else {
			Intent intent = new Intent().setAction("to.set.take.adr");
			intent.putExtra("adr", address);
			intent.putExtra("str", 0);
			DataUtil.setAdr(address);
			DataUtil.setGettype(1);
			list.mActivity.sendBroadcast(intent);
			// Finishing closes the list screen right after the choice is sent.
			list.mActivity.finish();
		}
	}
}
