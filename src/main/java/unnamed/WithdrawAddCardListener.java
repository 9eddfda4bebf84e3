/*
 * On click, opens UserAccountsAddcardActivity from the withdraw screen, starting it through
 * mActivity and leaving the withdraw screen open.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserAccountsAddcardActivity;
import com.landarex.app.user.UserWithdarActivity;

/**
 * 添加卡
 */
public final class WithdrawAddCardListener implements View.OnClickListener {
    final UserWithdarActivity activity;

    public WithdrawAddCardListener(UserWithdarActivity userWithdarActivity) {
        this.activity = userWithdarActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, UserAccountsAddcardActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
