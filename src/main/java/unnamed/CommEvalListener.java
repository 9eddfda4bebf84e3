/*
 * Opens the review list for the current product and passes the product's id under the "id" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.JfPingJiaListActivity;
import com.landarex.app.mall.Jf_CommInfoActivity;

/**
 * 商品详情
 */
public final class CommEvalListener implements View.OnClickListener {

	final Jf_CommInfoActivity activity;

	public CommEvalListener(Jf_CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) { // 评价
		Intent intent = new Intent();
		// spxq is filled by CommLoadThread, so the product must have loaded before this click.
		intent.putExtra("id", this.activity.spxq.getId());
		intent.setClass(this.activity.mActivity, JfPingJiaListActivity.class);
		this.activity.mActivity.startActivity(intent);

	}

}
