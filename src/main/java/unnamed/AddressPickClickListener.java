/*
 * Handles the pick-delivery-address click by launching TakeoutAdrListActivity with an explicit
 * intent from the info activity's mActivity. It takes the same steps as AddressListClickListener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.takeout.TakeoutAdrListActivity;
import com.landarex.app.takeout.TakeoutInfoActivity;

public final class AddressPickClickListener implements View.OnClickListener {
	/**
	 * 选择收货地址的点击事件
	 */
	public AddressPickClickListener(TakeoutInfoActivity activity) {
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
