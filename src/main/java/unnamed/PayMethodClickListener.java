/*
 * Each tap advances the activity's pay method one step in a fixed cycle and updates the three
 * check icons so that exactly one shows as selected.
 */
package unnamed;

import android.view.View;

import com.landarex.app.commodity.CommPayActivity;

/**
 * Steps the pay method through WeChat (2), Alipay (3) and UnionPay (1), marking its icon.
 */
public final class PayMethodClickListener implements View.OnClickListener {
	final CommPayActivity activity;

	public PayMethodClickListener(CommPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		int next;
		switch (CommPayActivity.getPayMethod(activity)) {
		case 2:
			next = 3;
			break;
		case 3:
			next = 1;
			break;
		// Any value besides 2 and 3 leads to 2, so 1 wraps back to the start of the cycle.
		default:
			next = 2;
			break;
		}
		CommPayActivity.setPayMethod(activity, next);
		CommPayActivity.getCheckIcon1(activity).setSelected(next == 2);
		CommPayActivity.getCheckIcon2(activity).setSelected(next == 3);
		CommPayActivity.getCheckIcon3(activity).setSelected(next == 1);
	}
}
