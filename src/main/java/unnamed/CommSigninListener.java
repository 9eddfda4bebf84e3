/*
 * Hides the spec selection layout and then opens the sign-in screen. Hiding it first keeps the
 * panel from being left open behind the sign-in screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.Jf_CommInfoActivity;
import com.landarex.app.user.UserSigninActivity2;

/**
 * 商品详情
 */
public final class CommSigninListener implements View.OnClickListener {

	final Jf_CommInfoActivity activity;

	public CommSigninListener(Jf_CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Jf_CommInfoActivity.getSpecLayout(this.activity)
				.setVisibility(View.GONE);

		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, UserSigninActivity2.class);
		this.activity.mActivity.startActivity(intent);
	}

}
