/*
 * Switches the cart list between two modes on each click. It rebuilds the list on cartListView and
 * then refreshes the cart totals text.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.Jf_CartList;
import com.landarex.app.mall.Jf_CartActivity;

/**
 * 购物车
 */
public final class CartViewToggleListener implements View.OnClickListener {

	final Jf_CartActivity activity;

	public CartViewToggleListener(Jf_CartActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {// 切换视图
		// The parity of toggleCount picks the mode: odd passes "1", even passes "0". Starting from
		// 0, the first click makes it 1 and loads mode "1", and the second click loads "0".
		activity.toggleCount++;
		if (activity.toggleCount % 2 == 0) {
			new Jf_CartList(activity.cartListView, activity.mActivity, "0");
		}
		if (activity.toggleCount % 2 == 1) {
			new Jf_CartList(activity.cartListView, activity.mActivity, "1");
		}
		activity.repushText();
		
	}

}
