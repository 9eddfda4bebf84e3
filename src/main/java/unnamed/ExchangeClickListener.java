package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.commodity.CommInfoActivity;
import com.landarex.app.user.UserSigninActivity;

/**
 * Opens the spec and quantity panel of the loaded goods; a guest signs in first.
 */
public final class ExchangeClickListener implements View.OnClickListener {
	final CommInfoActivity activity;

	public ExchangeClickListener(CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Taps are ignored until mallInfo loads, so ConfirmClickListener can rely on it.
		if (activity.mallInfo == null) {
			return;
		}
		// A guest gets a prompt and the sign-in screen, and the panel stays hidden.
		if (!activity.mApp.isLogged()) {
			activity.showMessage("请先登录");
			activity.startActivity(new Intent(activity.mActivity, UserSigninActivity.class));
			return;
		}
		activity.sortContainer.setVisibility(View.VISIBLE);
	}
}
