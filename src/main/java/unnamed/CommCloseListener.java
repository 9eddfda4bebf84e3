/*
 * Closes the product detail screen on click by finishing the activity held in mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.Jf_CommInfoActivity;

/**
 * 商品详情
 */
public final class CommCloseListener implements View.OnClickListener {

	final Jf_CommInfoActivity activity;

	public CommCloseListener(Jf_CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) { // 关闭
		this.activity.mActivity.finish();
	}

}
