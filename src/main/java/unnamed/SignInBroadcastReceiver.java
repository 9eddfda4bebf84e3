/*
 * Listens for the "to.sign" broadcast that signup sends, and copies the phone and pwd extras into
 * the sign-in screen's phone and password fields. Broadcasts with any other action are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.user.UserSigninActivity;

/**
 * 接受登录广播Broadcast
 */
public final class SignInBroadcastReceiver extends BroadcastReceiver {
	final UserSigninActivity activity;

	public SignInBroadcastReceiver(UserSigninActivity userSigninActivity) {
		this.activity = userSigninActivity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("to.sign")) {
			String phone = intent.getStringExtra("phone");
			String pwd = intent.getStringExtra("pwd");
			// A missing extra gives null, and the field is set from that null.
			UserSigninActivity.getPhoneEdit(activity).setText(phone);
			UserSigninActivity.getPasswordEdit(activity).setText(pwd);
		}

	}
}
