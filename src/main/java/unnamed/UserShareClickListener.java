/*
 * Handler for the share button. It passes showShare the title, the text with the share link
 * appended, the link itself and shareImage. shareInfo must already be set by ShareLoadCallback.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserShareActivity;

public final class UserShareClickListener implements View.OnClickListener {
	public UserShareClickListener(UserShareActivity a) {activity = a;}
	final UserShareActivity activity;

	public final void onClick(View view) {
		activity.showShare(activity.shareInfo.title, activity.shareInfo.text+activity.shareUrl, activity.shareUrl, activity.shareImage);
	}
}
