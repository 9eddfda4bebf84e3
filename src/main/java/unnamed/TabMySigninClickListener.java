/*
 * Click handler on the my tab that starts UserSigninActivity from the host's mActivity with a
 * plain Intent, no extras and no login check.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.tab.TabMyActivity;
import com.landarex.app.user.UserSigninActivity;

//用户签到
public final class TabMySigninClickListener implements View.OnClickListener {
    final TabMyActivity activity;

    public TabMySigninClickListener(
            TabMyActivity tabMyActivity) {
        this.activity = tabMyActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, UserSigninActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
