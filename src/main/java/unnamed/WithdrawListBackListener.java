/*
 * Closes the withdrawal list screen on click by finishing its mActivity; nothing else happens.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserWithdarListActivity;

/**
 * 提现返回
 */
public final class WithdrawListBackListener implements View.OnClickListener {
    final UserWithdarListActivity activity;

    public WithdrawListBackListener(UserWithdarListActivity userWithdarListActivity) {
        this.activity = userWithdarListActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.mActivity.finish();
    }
}
