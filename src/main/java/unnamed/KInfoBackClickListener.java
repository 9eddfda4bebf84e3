/*
 * Back button for UserKInfoActivity: finishing its mActivity closes the screen and returns to the
 * previous one in the back stack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserKInfoActivity;

/**
 * K币说明后退
 */
public final class KInfoBackClickListener implements View.OnClickListener {
    final UserKInfoActivity activity;

    public KInfoBackClickListener(UserKInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }

}
