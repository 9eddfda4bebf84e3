/*
 * Runs a sixty-second, one-second-tick countdown that disables the change-phone send-code button
 * and shows the seconds left.
 */
package unnamed;

import android.os.CountDownTimer;

import com.landarex.app.user.UserAccountPhoneActivity;

public final class PhoneCountdownTimer extends CountDownTimer {

    final UserAccountPhoneActivity activity;

    public PhoneCountdownTimer(UserAccountPhoneActivity paramUserAccountPhoneActivity) {
        super(60000, 1000);
        this.activity = paramUserAccountPhoneActivity;

    }

    public final void onFinish() {
        // When the countdown ends, the button is made clickable again and shows the retry text.
        UserAccountPhoneActivity.getSendCodeButton(this.activity).setText("重新验证");
        UserAccountPhoneActivity.getSendCodeButton(this.activity).setClickable(true);
    }

    public final void onTick(long paramLong) {
        UserAccountPhoneActivity.getSendCodeButton(this.activity).setClickable(false);
        // Integer division truncates, so 999 ms left shows as 0.
        UserAccountPhoneActivity.getSendCodeButton(this.activity).setText(paramLong / 1000L + "秒");
    }
}
