package com.landarex.app.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.landarex.app.R;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** WeChat's answer to a payment: paid opens the category's orders, cancelled says so. */
@RunWith(RobolectricTestRunner.class)
public class WxPayTest {

	private WXPayEntryActivity answer(int errCode) {
		return Robolectric.buildActivity(WXPayEntryActivity.class,
				new Intent().putExtra("_wxapi_baseresp_errcode", errCode)).setup().get();
	}

	@Test
	public void aPaidTakeoutOpensTheTakeoutOrders() {
		DataUtil.setCategory(1);
		WXPayEntryActivity result = answer(0);
		assertEquals(UserOrderTakeoutListActivity.class.getName(), Screens.next(result));
		assertEquals("支付成功", Screens.text(result, R.id.textResult));
	}

	@Test
	public void aCancelledPaymentOpensNothing() {
		DataUtil.setCategory(1);
		WXPayEntryActivity result = answer(-2);
		assertEquals("支付已取消", Screens.text(result, R.id.textResult));
		assertEquals(null, Screens.next(result));
	}
}
