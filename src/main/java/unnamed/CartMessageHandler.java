/*
 * Turns codes 1 to 4 into toasts naming the short balance: physical points, redeemable physical
 * points, service points, or redeemable service points. These are the codes CartCheckoutListener
 * sends, in the order it checks them; any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.landarex.app.mall.Jf_CartActivity;

/**
 * 购物车
 */
public final class CartMessageHandler extends Handler {

	final Jf_CartActivity activity;

	public CartMessageHandler(Jf_CartActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			Toast.makeText(activity.mActivity, "实物积分不足", 1000)
					.show();
			break;
		case 2:
			Toast.makeText(activity.mActivity, "实物可兑换积分不足", 1000)
					.show();
			break;
		case 3:
			Toast.makeText(activity.mActivity, "服务积分不足", 1000)
					.show();
			break;
		case 4:
			Toast.makeText(activity.mActivity, "服务可兑换积分不足", 1000)
					.show();
			break;

		default:
			break;
		}
	}

}
