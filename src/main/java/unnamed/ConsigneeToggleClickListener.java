/*
 * Toggles the consignee screen between its two address lists on each click. Each click builds a
 * fresh list bound to the shared list view and the current token, flips the stored mode flag, and
 * relabels the edit button so the next click goes the other way.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.AdrBJList;
import com.landarex.app.list.AdrList;
import com.landarex.app.user.UserAccountConsigneeActivity;

public final class ConsigneeToggleClickListener implements View.OnClickListener{
	final UserAccountConsigneeActivity activity;
	public ConsigneeToggleClickListener(UserAccountConsigneeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Switches between the editable address list and the plain one
		if(UserAccountConsigneeActivity.isListMode(activity)){
			UserAccountConsigneeActivity.showAddressList(activity, new AdrBJList(UserAccountConsigneeActivity.getListView(activity), activity.mActivity, activity.mApp.getToken()));
			// The mode flag must flip together with the list, or the next click would rebuild the
			// same list.
			UserAccountConsigneeActivity.setListMode(activity , false);
			UserAccountConsigneeActivity.getEditButton(activity).setText("取消");
		}else{
			UserAccountConsigneeActivity.showAddressList(activity, new AdrList(UserAccountConsigneeActivity.getListView(activity), activity.mActivity, activity.mApp.getToken(),2));
			UserAccountConsigneeActivity.setListMode(activity , true);
			UserAccountConsigneeActivity.getEditButton(activity).setText("编辑");
		}
	}
	
}
