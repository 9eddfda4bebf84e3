/*
 * Click listener bound to a JfAdrList that opens TakeoutAddAdrActivity from the list's activity
 * when tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.list.JfAdrList;
import com.landarex.app.takeout.TakeoutAddAdrActivity;

public final class AddAdrClick implements OnClickListener {
	final JfAdrList list;

	public AddAdrClick(JfAdrList list2) {
		list = list2;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		// setClass names the target activity directly, and the intent carries no action or extras.
		intent.setClass(list.mActivity, TakeoutAddAdrActivity.class);
		list.mActivity.startActivity(intent);
	}
}
