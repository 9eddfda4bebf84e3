/*
 * Closes the withdraw screen on click by finishing its mActivity; nothing typed is saved.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserWithdarActivity;

/**
 * 提现返回键
 */
public final class WithdrawBackListener implements View.OnClickListener {
	final UserWithdarActivity activity;

	public WithdrawBackListener(UserWithdarActivity userWithdarActivity) {
		this.activity = userWithdarActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
