/*
 * Submits the order off the UI thread: fills the API call from the checkout screen and DataUtil,
 * parses the reply into activity.order, then posts message 1 with arg1 telling the handler whether
 * cash is due.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.mall.Jf_JieSuanActivity;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

/**
 * Sends the order: the rows, delivery (0 none, 1 address, 2 pickup), the remark, the postage,
 * the cash and the points; the handler (1) hears the answer.
 */
final class SettlementSubmitThread extends MyThread {
	final Jf_JieSuanActivity activity;
	private final String delivery;
	private final double postage;
	private final double cash;

	SettlementSubmitThread(Jf_JieSuanActivity activity, String delivery, double postage, double cash) {
		super(activity);
		this.activity = activity;
		this.delivery = delivery;
		this.postage = postage;
		this.cash = cash;
	}

	@Override
	public final void runs() {
		// Pickup address and phone come from the chosen pickup place only for delivery "2"; other
		// modes send empty strings. The address id is likewise sent only for delivery "1".
		String pickupAddress = "2".equals(delivery) ? DataUtil.getJz().getAdr() : "";
		String pickupPhone = "2".equals(delivery) ? DataUtil.getJz().getPho() : "";
		// Amounts are sent as two-decimal text, e.g. postage 8 and cash 20.5 become "8.00" and
		// "20.50".
		String result = new Api().jf_suborder(Jf_JieSuanActivity.getIds(activity), delivery,
				"1".equals(delivery) ? Jf_JieSuanActivity.getAddrid(activity) : "", pickupAddress, pickupPhone,
				String.valueOf(DataUtil.getPaytype()), Jf_JieSuanActivity.getBzText(activity).getText().toString(),
				String.format("%.2f", postage), String.format("%.2f", cash), String.valueOf(activity.vb),
				String.valueOf(activity.vc), activity.mApp.getToken(), Jf_JieSuanActivity.getIfqu(activity),
				Jf_JieSuanActivity.getIfpt(activity));
		activity.order = Net4Json.getOrdersub(result);
		// arg1 is 1 only when cash is above zero, e.g. a points-only order with cash 0 sends 0, so
		// the handler skips payment.
		activity.handler.sendMessage(activity.handler.obtainMessage(1, cash > 0 ? 1 : 0, 0));
	}
}
