/*
 * Adds the chosen goods to the cart and reports each outcome to the activity's handler by message
 * number. A guest gets a sign-in prompt on the UI thread. A points purchase must pass the level,
 * points and limit checks, in that order, before jf_addcart runs.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.mall.Jf_CommInfoActivity;
import com.landarex.app.type.VipLev;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;
import com.mslibs.utils.MsStringUtils;

import java.util.ArrayList;

/**
 * 加入购物车: the chosen spec and quantity, in points (page 1) or in cash (page 2). A guest is
 * asked to sign in; the member's level and points are checked first (handler 6, 7, 10-14), then
 * the cart answers 4 or 3 and the cart icon is refreshed (2).
 */
final class CommBuyThread extends MyThread {
	final CommBuyListener listener;

	CommBuyThread(CommBuyListener listener) {
		this.listener = listener;
	}

	@Override
	public final void runs() {
		Jf_CommInfoActivity activity = listener.activity;
		if (!activity.mApp.isLogged()) {
			activity.runOnUiThread(new CommSigninPrompt(activity));
			return;
		}
		int num = MsStringUtils.str2int(activity.numedt.getText().toString());
		// Page 1 is a points purchase. Any other page is sent as cash with buy type "2" and skips
		// every points check.
		boolean byPoints = Jf_CommInfoActivity.getPage(activity) == 1;
		VipLev lv = activity.lv;
		if (byPoints && lv != null) {
			double need = MsStringUtils.str2double(Jf_CommInfoActivity.getSelectedSpec(activity)) * num;
			// Reqtype 1 checks the reality balances and answers 10 or 11. Other types check the
			// other pair and answer 12 or 13.
			boolean physical = Jf_CommInfoActivity.getReqtype(activity) == 1;
			double all = MsStringUtils.str2double(physical ? lv.getIntegralReality() : lv.getIntegral());
			double usable = MsStringUtils.str2double(physical ? lv.getMayswjf() : lv.getMayfwjf());
			if (MsStringUtils.str2int(activity.spxq.getVipLevel()) > MsStringUtils.str2int(lv.getVipLevel())) {
				activity.handler.sendEmptyMessage(6);
				return;
			}
			if (usable <= 0) {
				activity.handler.sendEmptyMessage(7);
				return;
			}
			if (all < need) {
				activity.handler.sendEmptyMessage(physical ? 10 : 12);
				return;
			}
			if (usable < need) {
				activity.handler.sendEmptyMessage(physical ? 11 : 13);
				return;
			}
		}
		// A null limit means no limit, and a quantity of 6 against "5" sends 14.
		if (byPoints && activity.spxq.getXianzhi() != null && num > MsStringUtils.str2int(activity.spxq.getXianzhi())) {
			activity.handler.sendEmptyMessage(14);
			return;
		}
		String token = activity.mApp.getToken();
		String result = new Api().jf_addcart(token, activity.spxq.getId(), Jf_CommInfoActivity.getSpggsel(activity),
				byPoints ? "1" : "2", String.valueOf(num));
		if (!"1".equals(Net4Json.getAddCartSuc(result))) {
			activity.handler.sendEmptyMessage(3);
			return;
		}
		activity.handler.sendEmptyMessage(4);
		// Message 4 goes out before the cart is reloaded, and message 2 only after setCartList
		// stores the new list.
		Jf_CommInfoActivity.setCartList(activity, (ArrayList) Net4Json.getJf_Cartlist(new Api().jf_getCartlist(token), "0"));
		activity.handler.sendEmptyMessage(2);
	}
}
