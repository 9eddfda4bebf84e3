/*
 * Background load for the product detail screen. It fetches the product by id, parses it into spxq
 * and sends message 0 so the handler builds the spec views. It then fetches the user's cart list
 * with the session token, stores it, and sends message 2 so the collect button image reflects the
 * cart size.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.mall.Jf_CommInfoActivity;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

import java.util.ArrayList;

/**
 * 商品详情
 */
public final class CommLoadThread extends MyThread {

	final Jf_CommInfoActivity activity;
	private final String productId;

	public CommLoadThread(Jf_CommInfoActivity activity, String productId) {
		this.activity = activity;
		this.productId = productId;
	}

	@Override
	public final void runs() {
		Api api = new Api();
		String result = api.jf_getspxq(productId);
		String logText = "商品详情" + result;
		activity.spxq = Net4Json.getJf_Sp_xx(result);
		// Message 0 is sent before spxq is checked. If parsing returns null, the next line
		// throws and the cart never loads.
		activity.handler.sendEmptyMessage(0);
		String pjcsText = "----------" + activity.spxq.getPjcs().length();
		
		result = new Api().jf_getCartlist(this.activity.mApp.getToken());
		String cartLogText = "购物车列表" + result;
		Jf_CommInfoActivity.setCartList(this.activity, (ArrayList) (Net4Json.getJf_Cartlist(result, "0")));
		this.activity.handler.sendEmptyMessage(2);
	}

}
