/*
 * Counts down 60 seconds in 1-second ticks. Each tick keeps the activity's get-code text
 * unclickable and shows the seconds left; on finish the text becomes a clickable retry label.
 */
package unnamed;

import android.os.CountDownTimer;

import com.landarex.app.user.UserForgetPwsActivity2;

public final class ForgetPws2CountDownTimer extends CountDownTimer {
	final UserForgetPwsActivity2 activity;
	public ForgetPws2CountDownTimer(UserForgetPwsActivity2 activity) {
		super(60000L, 1000L);
		this.activity = activity;
	}
	@Override
	public final void onFinish() {
		UserForgetPwsActivity2.getGetCodeText(activity).setText("重新验证");
		UserForgetPwsActivity2.getGetCodeText(activity).setClickable(true);
	}

    @Override
    public final void onTick(long millisUntilFinished) {
		UserForgetPwsActivity2.getGetCodeText(activity).setClickable(false);
		// Integer division truncates, so 59400 ms left shows as 59 followed by the seconds suffix.
		UserForgetPwsActivity2.getGetCodeText(activity).setText(millisUntilFinished / 1000L + "秒");
	}

}
