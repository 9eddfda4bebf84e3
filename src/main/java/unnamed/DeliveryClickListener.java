package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.Jf_JieSuanActivity;
import com.landarex.app.takeout.TakeoutAdrListActivity2;

/**
 * 收货方式: a delivery address or a self-pickup place; the choice comes back through DataUtil.
 */
public final class DeliveryClickListener implements View.OnClickListener {
	final Jf_JieSuanActivity activity;

	public DeliveryClickListener(Jf_JieSuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		// This starts without extras and not for a result, so the choice comes back through
		// DataUtil, not onActivityResult.
		intent.setClass(activity.mActivity, TakeoutAdrListActivity2.class);
		activity.mActivity.startActivity(intent);
	}
}
