/*
 * Closes the cart screen on click by finishing the activity held in mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.Jf_CartActivity;

/**
 * 购物车
 */
public final class CartCloseListener implements View.OnClickListener {

	final Jf_CartActivity activity;

	public CartCloseListener(Jf_CartActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}

}
