/*
 * Starts a version check from the about page: the loading layout is shown first, then the new-app
 * request is sent, and the activity's versionCallBack receives the reply.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserAboutActivity;
import com.landarex.app.widget.FLActivity;

public final class CheckNewAppClickListener implements View.OnClickListener {
	final UserAboutActivity activity;
	public CheckNewAppClickListener(UserAboutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
		new Api(activity.versionCallBack).get_new_app();
	}

}
