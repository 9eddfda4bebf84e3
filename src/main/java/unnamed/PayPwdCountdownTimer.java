/*
 * Runs a sixty-second, one-second-tick countdown for the payment-password screen. It keeps the
 * send-code button disabled and shows the seconds left until it finishes.
 */
package unnamed;

import android.os.CountDownTimer;

import com.landarex.app.user.UserAccountPaypwsActivity;

public final class PayPwdCountdownTimer extends CountDownTimer {

    final UserAccountPaypwsActivity activity;

    public PayPwdCountdownTimer(UserAccountPaypwsActivity paramUserAccountPaypwsActivity) {
        super(60000, 1000);
        this.activity = paramUserAccountPaypwsActivity;

    }

    public final void onFinish() {
        // When the countdown ends, the button is made clickable again and shows the retry text.
        UserAccountPaypwsActivity.getSendCodeButton(this.activity).setText("重新验证");
        UserAccountPaypwsActivity.getSendCodeButton(this.activity).setClickable(true);
    }

    public final void onTick(long paramLong) {
        UserAccountPaypwsActivity.getSendCodeButton(this.activity).setClickable(false);
        // Integer division truncates, so 30,400 ms left shows as 30.
        UserAccountPaypwsActivity.getSendCodeButton(this.activity).setText(paramLong / 1000L + "秒");
    }
}
