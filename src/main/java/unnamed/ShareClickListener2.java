/*
 * Click handler on UserKActivity that opens UserShareActivity from the screen's mActivity through
 * an explicit Intent, with no extras and no login check.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserKActivity;
import com.landarex.app.user.UserShareActivity;

public final class ShareClickListener2 implements View.OnClickListener {
    final UserKActivity activity;

    public ShareClickListener2(UserKActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    	Intent intent = new Intent();
    	intent.setClass(activity.mActivity, UserShareActivity.class);
    	activity.mActivity.startActivity(intent);
    }

}
