/*
 * Opens the takeout address list screen on click by starting TakeoutAdrListActivity with an
 * explicit intent. The info activity's mActivity is both the intent's source context and the
 * activity that starts it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.takeout.TakeoutAdrListActivity;
import com.landarex.app.takeout.TakeoutInfoActivity;

public final class AddressListClickListener implements View.OnClickListener {
	/**
	 * 点击地址列表进入地址列表页
	 */
	public AddressListClickListener(TakeoutInfoActivity activity) {
		this.activity = activity;
		}	
	final TakeoutInfoActivity activity;
	@Override 
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, TakeoutAdrListActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
