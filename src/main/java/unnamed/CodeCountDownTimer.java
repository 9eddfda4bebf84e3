/*
 * Drives the signup screen's get-code button for 60 seconds. Each tick it keeps the button
 * unclickable and shows the seconds left; on finish it restores the button's text and makes it
 * clickable again.
 */
package unnamed;

import android.os.CountDownTimer;

import com.landarex.app.user.UserSignupActivity;

public final class CodeCountDownTimer extends CountDownTimer {
	final UserSignupActivity activity;

	public CodeCountDownTimer(UserSignupActivity userSignupActivity) {
		// 60000 ms in total, with a tick every 1000 ms.
		super(60000L, 1000L);
		this.activity = userSignupActivity;
	}

	@Override
	public final void onFinish() {
		UserSignupActivity.getCodeButton(activity).setText("\u91CD\u65B0\u9A8C\u8BC1");
		UserSignupActivity.getCodeButton(activity).setClickable(true);
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		UserSignupActivity.getCodeButton(activity).setClickable(false);
		// Integer division drops the fraction, so 59400 ms left shows as 59.
		UserSignupActivity.getCodeButton(activity).setText((millisUntilFinished / 1000) + "秒");
	}
}
