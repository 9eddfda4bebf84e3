/*
 * Click handler on the account page that opens UserChangeInfoActivity through an explicit intent
 * started from the host activity, without any extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserAccountActivity;
import com.landarex.app.user.UserChangeInfoActivity;

public final class ChangeInfoClickListener implements View.OnClickListener {
	final UserAccountActivity activity;
	public ChangeInfoClickListener(UserAccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserChangeInfoActivity.class);
		activity.mActivity.startActivity(intent);
	}
	
}
