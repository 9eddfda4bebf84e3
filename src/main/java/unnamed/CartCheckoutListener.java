/*
 * Handles the cart's checkout button. Once the member level in vipLevel has been loaded, it checks
 * that the cart is not empty and that four point balances cover the physical and service totals
 * shown on screen. If every check passes, it opens the settlement screen; otherwise it sends a
 * code naming the first shortfall.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.landarex.app.mall.Jf_CartActivity;
import com.landarex.app.mall.Jf_JieSuanActivity;

/**
 * 购物车
 */
public final class CartCheckoutListener implements View.OnClickListener {

	final Jf_CartActivity activity;

	public CartCheckoutListener(Jf_CartActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) { // 结算
		// vipLevel is filled by CartLoadThread2, so until that load finishes a click does nothing
		// at all.
		if (activity.vipLevel != null) {
			// An empty cart is detected by the button label matching "去结算(0)" exactly.
			if ("去结算(0)".equals(Jf_CartActivity.getAllMoneyText(activity)
					.getText().toString())) { // 去结算(0)
				Toast.makeText(activity.mActivity, "没有需要结算的商品",
						1000).show();
			} else {
				// The balance and the on-screen total are both parsed with Double.valueOf, and the
				// first failing check wins. For example, a balance of "500" against a physical
				// total of "600" gives 500 < 600, so code 1 is sent and no later check runs.
				if (Double.valueOf(activity.vipLevel.getIntegralReality()) < Double
						.valueOf(Jf_CartActivity.getSwMoneyText(activity)
								.getText().toString())) { // 实物
					// Codes 1 to 4 are the ones CartMessageHandler turns into shortage toasts.
					activity.handler.sendEmptyMessage(1);
				} else {
					if (Double.valueOf(activity.vipLevel.getMayswjf()) < Double
							.valueOf(Jf_CartActivity.getSwMoneyText(activity)
									.getText().toString())) { // 实物可兑换积分
						activity.handler.sendEmptyMessage(2);
					} else {
						if (Double.valueOf(activity.vipLevel.getIntegral()) < Double
								.valueOf(Jf_CartActivity.getFwMoneyText(
										activity).getText().toString())) { // 服务
							activity.handler.sendEmptyMessage(3);
						} else {
							if (Double.valueOf(activity.vipLevel.getMayfwjf()) < Double
									.valueOf(Jf_CartActivity
											.getFwMoneyText(activity).getText()
											.toString())) { // 服务可兑换积分
								activity.handler.sendEmptyMessage(4);
							} else {
								// The settlement screen is reached only when none of the four
								// balances is below its total.
								Intent intent = new Intent();
								intent.setClass(activity.mActivity,
										Jf_JieSuanActivity.class);
								activity.startActivity(intent);
							}
						}
					}
				}
			}
		}
	}

}
