package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.InterMallActivity;

/**
 * Opens a screen of the points mall with its goods type (when not 0); the cart and the orders
 * ask a guest to sign in first.
 */
public final class InterMallOpenListener implements View.OnClickListener {
	final InterMallActivity activity;
	private final Class<?> target;
	private final int type;
	private final boolean signedIn;

	public InterMallOpenListener(InterMallActivity activity, Class<?> target, int type, boolean signedIn) {
		this.activity = activity;
		this.target = target;
		this.type = type;
		this.signedIn = signedIn;
	}

	@Override
	public final void onClick(View v) {
		// signedIn marks targets that need a login; a guest is sent to the my tab instead.
		if (signedIn && !activity.mApp.isLogged()) {
			activity.showMessage("请先登录");
			activity.sendBroadcast("tab.my");
			return;
		}
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, target);
		// Type 0 puts no extra on the intent.
		if (type != 0) {
			intent.putExtra("type", type);
		}
		activity.mActivity.startActivity(intent);
	}
}
