/*
 * Opens UserKListActivity from UserKActivity through an explicit Intent with no extras;
 * KListBackClickListener is the back handler that finishes that list screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserKActivity;
import com.landarex.app.user.UserKListActivity;

/**
 * 查看K币列表点击
 */
public final class UserKListClickListener implements View.OnClickListener {
    final UserKActivity activity;

    public UserKListClickListener(UserKActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, UserKListActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
