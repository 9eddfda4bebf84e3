/*
 * Opens the cart screen from the product detail screen with an explicit intent that carries no
 * extras, started through mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.Jf_CartActivity;
import com.landarex.app.mall.Jf_CommInfoActivity;

/**
 * 商品详情
 */
public final class CommCartListener implements View.OnClickListener {

	final Jf_CommInfoActivity activity;

	public CommCartListener(Jf_CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) { // 购物车
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, Jf_CartActivity.class);
		this.activity.mActivity.startActivity(intent);
	}

}
