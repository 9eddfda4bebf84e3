package unnamed;

import android.view.View;

import com.landarex.app.mall.TuihuanActivity;

/**
 * 优惠券: the member has none to use here.
 */
public final class CouponTwoClickListener implements View.OnClickListener {
	final TuihuanActivity activity;

	public CouponTwoClickListener(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// This always shows the same message, and no coupons are looked up.
		activity.showMessage("暂无可用的优惠券");
	}
}
