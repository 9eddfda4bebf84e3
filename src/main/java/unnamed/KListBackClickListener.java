/*
 * Back button for UserKListActivity: finishing its mActivity closes the list screen and returns to
 * the previous screen in the back stack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserKListActivity;

/**
 * K币列表返回
 */
public final class KListBackClickListener implements View.OnClickListener {
    final UserKListActivity activity;

    public KListBackClickListener(UserKListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }

}
