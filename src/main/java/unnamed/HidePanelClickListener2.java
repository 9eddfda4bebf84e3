/*
 * Click handler that dismisses the update prompt on the about page, setting its layout to GONE
 * just as HideBannerClickListener does.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserAboutActivity;

public final class HidePanelClickListener2 implements View.OnClickListener {
	final UserAboutActivity activity;
	public HidePanelClickListener2(UserAboutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		UserAboutActivity.getUpdateLayout(activity).setVisibility(View.GONE);
	}

}
