package unnamed;

import android.view.View;

import com.landarex.app.widget.FLActivity;

/**
 * 优惠券: the member has none to use here.
 */
public final class CouponClickListener implements View.OnClickListener {
	final FLActivity activity;

	public CouponClickListener(FLActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// This always shows the same message; no coupon lookup is made.
		activity.showMessage("暂无可用的优惠券");
	}
}
