/*
 * Checks the points checkout and then starts SettlementSubmitThread with the chosen delivery,
 * postage and cash amount.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.Jf_JieSuanActivity;
import com.landarex.app.utils.DataUtil;
import com.mslibs.utils.MsStringUtils;

/**
 * 提交订单: physical goods need a delivery address or a pickup place, a cash part needs a pay
 * type; then the order is sent.
 */
public final class SubmitClickListener2 implements View.OnClickListener {
	final Jf_JieSuanActivity activity;

	public SubmitClickListener2(Jf_JieSuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// An empty xxx means no rows were selected to settle.
		if (activity.xxx.length() == 0) {
			activity.showMessage("没有需要结算的商品");
			return;
		}
		String delivery = "0";
		// A delivery choice is needed only when getIfqu is "1": gettype 1 with an address gives
		// "1", gettype 2 with a pickup place gives "2".
		if ("1".equals(Jf_JieSuanActivity.getIfqu(activity))) {
			if (DataUtil.getGettype() == 1 && DataUtil.getAdr() != null) {
				delivery = "1";
			} else if (DataUtil.getGettype() == 2 && DataUtil.getJz() != null) {
				delivery = "2";
			} else {
				activity.showMessage("请选择收货地址");
				return;
			}
		}
		// Postage counts only for address delivery, e.g. total 30 with postage 10 gives cash 40,
		// while pickup gives 30.
		double postage = "1".equals(delivery) ? MsStringUtils.str2double(Jf_JieSuanActivity.getXpriceTxt(activity).getText().toString()) : 0;
		double cash = activity.totalPrice + postage;
		// Any cash due needs a pay type from 1 to 3.
		if (cash > 0 && (DataUtil.getPaytype() < 1 || DataUtil.getPaytype() > 3)) {
			activity.showMessage("请选择支付方式");
			return;
		}
		new SettlementSubmitThread(activity, delivery, postage, cash).start();
	}
}
