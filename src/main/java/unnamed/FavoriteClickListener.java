/*
 * Toggles the favourite mark of the loaded goods and reports the new state; a guest is sent to
 * sign in without a message.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.commodity.CommInfoActivity;
import com.landarex.app.user.UserSigninActivity;

/**
 * Marks or unmarks the goods as a favourite; a guest signs in first.
 */
public final class FavoriteClickListener implements View.OnClickListener {
	final CommInfoActivity activity;

	public FavoriteClickListener(CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Nothing happens until the goods details have loaded.
		if (activity.mallInfo == null) {
			return;
		}
		if (!activity.mApp.isLogged()) {
			activity.startActivity(new Intent(activity.mActivity, UserSigninActivity.class));
			return;
		}
		activity.mallInfo.like();
		// The button state follows the On flag after like(): "1" selects it and shows the saved
		// message, and any other value shows the cancelled one.
		v.setSelected("1".equals(activity.mallInfo.On));
		activity.showMessage(v.isSelected() ? "已收藏" : "已取消收藏");
	}
}
