/*
 * Runs a sixty-second countdown that ticks every second. It keeps the send-code button disabled
 * and shows the seconds left, and AddCardSendCodeCallBack starts it once a code has been sent.
 */
package unnamed;

import android.os.CountDownTimer;

import com.landarex.app.user.UserAccountsAddcardActivity;

public final class AddCardCountdownTimer extends CountDownTimer {

    final UserAccountsAddcardActivity activity;

    public AddCardCountdownTimer(UserAccountsAddcardActivity paramUserAccountsAddcardActivity) {
        super(60000, 1000);
        this.activity = paramUserAccountsAddcardActivity;

    }

    public final void onFinish() {
        // When the countdown ends, the button is made clickable again and shows the retry text.
        UserAccountsAddcardActivity.getSendCodeButton(this.activity).setText("重新验证");
        UserAccountsAddcardActivity.getSendCodeButton(this.activity).setClickable(true);
    }

    public final void onTick(long paramLong) {
        UserAccountsAddcardActivity.getSendCodeButton(this.activity).setClickable(false);
        // Integer division truncates, so 59,980 ms left shows as 59.
        UserAccountsAddcardActivity.getSendCodeButton(this.activity).setText(paramLong / 1000L + "秒");
    }
}
