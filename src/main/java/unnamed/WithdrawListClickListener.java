/*
 * Opens the withdrawal list, UserWithdarListActivity, from UserKActivity through an explicit
 * Intent with no extras; unlike UserKWithdrawClickListener, it applies no balance check, so it
 * opens at any balance.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserKActivity;
import com.landarex.app.user.UserWithdarListActivity;

/**
 *
 * 跳到提现列表页面
 *
 *
 */
public final class WithdrawListClickListener implements View.OnClickListener {
    final UserKActivity activity;

    public WithdrawListClickListener(UserKActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, UserWithdarListActivity.class);
        activity.mActivity.startActivity(intent);
    }

}
