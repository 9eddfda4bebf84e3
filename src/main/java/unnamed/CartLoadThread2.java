/*
 * Background job that fetches the member's points level with the session token and parses it into
 * the cart activity's vipLevel. CartCheckoutListener needs that value before checkout can do
 * anything.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.mall.Jf_CartActivity;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;
import com.landarex.app.widget.FLActivity;

/**
 * 购物车
 */
public final class CartLoadThread2 extends MyThread {

	final Jf_CartActivity activity;

	public CartLoadThread2(Jf_CartActivity jf_CartActivity,
			FLActivity myactivity) {
		super(myactivity);
		this.activity = jf_CartActivity;
	}
	
	@Override
	public final void runs() {
		Api api = new Api();
		String result = api.jf_getDj(activity.mApp.getToken());
		String logText = "积分等级" + result;
		// A parse result of null leaves vipLevel null, so checkout clicks are still ignored.
		activity.vipLevel = Net4Json.getVipLev(result);
	}

}
