/*
 * Broadcast receiver for the consignee screen that handles two actions: "adr.num" updates the
 * count text, and "to.addList.change" refreshes one of the two address lists with the current
 * token.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.user.UserAccountConsigneeActivity;

public final class AddressChangeReceiver extends BroadcastReceiver{
	final UserAccountConsigneeActivity activity;
	public AddressChangeReceiver( UserAccountConsigneeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();
		if(action.equals("adr.num")){
			// A missing "num" extra shows as 0.
			UserAccountConsigneeActivity.getNumText(activity).setText(new StringBuilder(String.valueOf(intent.getIntExtra("num", 0))).toString() );
		}else if(action.equals("to.addList.change")){
			// The BJ flag picks which list to refresh, and an absent flag reads as false, so the
			// plain address list is refreshed.
			if(intent.getBooleanExtra("BJ", false)){
				UserAccountConsigneeActivity.getEditAddressList(activity).refresh(activity.mApp.getToken());
			}else{
				UserAccountConsigneeActivity.getAddressList(activity).refresh(activity.mApp.getToken());
			}
		}
	}
	
}
