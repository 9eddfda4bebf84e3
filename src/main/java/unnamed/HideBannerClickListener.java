/*
 * Click handler that hides the about page's update prompt layout by setting it to GONE, leaving
 * the rest of the page unchanged.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserAboutActivity;

public final class HideBannerClickListener implements View.OnClickListener {
	final UserAboutActivity activity;
	public HideBannerClickListener(UserAboutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		UserAboutActivity.getUpdateLayout(activity).setVisibility(View.GONE);
	}
}
