/*
 * Handles a payment result from the WeChat SDK: onCreate and onNewIntent pass the intent to the
 * API, which calls onResp. A non-zero error code shows cancelled or failed and broadcasts failure;
 * success shows the result, broadcasts success and acts on the category DataUtil holds, starting a
 * thread for 6 to 8 or opening the matching order list and closing this screen.
 */
package com.landarex.app.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.user.UserOrderExchangeListActivity;
import com.landarex.app.user.UserOrderFligthsListActivity;
import com.landarex.app.user.UserOrderHotelListActivity;
import com.landarex.app.user.UserOrderResListActivity;
import com.landarex.app.user.UserOrderTakeoutListActivity;
import com.landarex.app.user.UserOrderTrainListActivity;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.utils.Preferences;
import com.landarex.app.widget.FLActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import unnamed.WxPayThread;
import unnamed.WxUpdateCodeThread;
import unnamed.WxVipUpgradeThread;

/**
 * 微信支付结果：WeChat starts this screen with its answer. Paid: the points-mall order (6), the VIP
 * upgrade (7) or the one-pay (8) is confirmed with the server, and the other categories open their
 * order list; otherwise it tells that the payment failed.
 */
public class WXPayEntryActivity extends FLActivity implements IWXAPIEventHandler {
	private IWXAPI api;
	private TextView resultText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
		linkUiVar();
		// The app id is read from Preferences under "WX_APP_ID"; handleIntent must come after the
		// API exists so the result reaches onResp.
		api = WXAPIFactory.createWXAPI(this, Preferences.getServerInt("WX_APP_ID"));
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void linkUiVar() {
		resultText = (TextView) findViewById(R.id.textResult);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return the newest result when this activity is reused.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onResp(BaseResp resp) {
		// Code -2 is shown as cancelled and any other non-zero code as failed; both send the same
		// failure message and broadcast.
		if (resp.errCode != 0) {
			resultText.setText(resp.errCode == -2 ? "支付已取消" : "支付失败");
			showMessage("支付失败");
			sendBroadcast("order.alipay.fail");
			return;
		}
		resultText.setText("支付成功");
		showMessage("支付成功");
		sendBroadcast("order.alipay.success");
		// Stays null for categories 6 to 8 and any value not listed, so the screen then stays open
		// on its result text.
		Class<?> orders = null;
		switch (DataUtil.getCategory()) {
		case 0:
			orders = UserOrderResListActivity.class;
			break;
		case 1:
			orders = UserOrderTakeoutListActivity.class;
			break;
		case 2:
			orders = UserOrderTrainListActivity.class;
			break;
		case 3:
			orders = UserOrderFligthsListActivity.class;
			break;
		case 4:
			orders = UserOrderHotelListActivity.class;
			break;
		case 5:
			orders = UserOrderExchangeListActivity.class;
			break;
		case 6:
			// The threads get this activity and run on their own; onResp returns without waiting
			// for them.
			new WxUpdateCodeThread(this).start();
			break;
		case 7:
			new WxVipUpgradeThread(this).start();
			break;
		case 8:
			new WxPayThread(this).start();
			break;
		}
		if (orders != null) {
			startActivity(new Intent(this, orders));
			finish();
		}
	}
}
