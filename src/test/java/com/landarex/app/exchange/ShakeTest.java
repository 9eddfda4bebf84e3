/*
 * Exercises the shake screens: a draw from the located city's prizes, the fallback to a
 * restaurant, the daily limit, the list of prizes won and an order's red packet. Each test starts
 * a fresh server, signs in, sets city 1 and registers an accelerometer. The located helper opens
 * the shake screen and returns only once its latitude and city type are known. shakePhone then
 * feeds two readings to every registered listener. Tests seed or read server state through
 * server.store, setting prize stock or today's shake logs before opening a screen and checking
 * stored records after it. shakePhone is package-visible so LuckyDrawTest reuses it.
 */
package com.landarex.app.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.commodity.CommInfoActivity;
import com.landarex.app.commodity.CommPayActivity;
import com.landarex.app.commodity.CommPaySucessActivity;
import com.landarex.app.shake.ShakeActivity;
import com.landarex.app.shake.ShakeOfKbActivity;
import com.landarex.app.shake.UserOrdershakeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.LocalDate;

import server.StandInServer;

/** The shake: a prize of the city or a restaurant, the daily limit, the prizes won, the red packet. */
@RunWith(RobolectricTestRunner.class)
public class ShakeTest {
	/**
	 * Kept so tests can seed and inspect the server's store.
	 */
	private StandInServer server;

	@Before
	public void setUp() {
		server = StandInServer.start();
		Screens.signIn();
		Screens.inCity(1);
		shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	private static SensorManager sensors() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	/** Two accelerometer readings 100 ms apart, far enough from each other to count as a shake. */
	static void shakePhone() {
		ShadowSensorManager shadow = shadowOf(sensors());
		Sensor sensor = sensors().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// First reading at rest on all three axes; the 100 ms sleep below puts real time between
		// the two events.
		shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] { 0, 0, 0 }).build());
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			// An interrupt during the pause fails the test instead of being swallowed.
			throw new AssertionError(e);
		}
		// The second reading of 60 on each axis differs from the first by 60 per axis, a jump
		// meant to be taken as a shake.
		shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] { 60, 60, 60 }).build());
	}

	private ShakeActivity located() {
		ShakeActivity shake = Robolectric.buildActivity(ShakeActivity.class, new Intent()).setup().get();
		// Both values must be set before a test shakes, so every test that shakes goes through
		// this wait first.
		Wait.until(() -> ShakeActivity.getLatitude(shake) != null && shake.cityType != null);
		return shake;
	}

	private String left(String prize) {
		// Reads a prize row's remaining stock by id, as the string the store keeps.
		return server.store.find("ex_shake_prizes", "id", prize).get("left").getAsString();
	}

	@Test
	public void aShakeDrawsThePrizeOfTheCityWithTheMostLeft() {
		ShakeActivity shake = located();
		shakePhone();
		Button confirm = shake.findViewById(R.id.confirm_button);
		// The confirm button's text changes once the drawn prize arrives, which marks the shake as
		// answered.
		Wait.until(() -> "立刻领取".equals(confirm.getText().toString()));
		assertEquals("恭喜您摇到了全聚德50元代金券", ((TextView) shake.findViewById(R.id.tip_text)).getText().toString());
		// Prize 1 reads "1" here but stays at "2" after the refused shake in the limit test, so
		// this draw took one from it.
		assertEquals("1", left("1"));
		confirm.performClick();
		Intent claim = Screens.next(shake);
		assertEquals(CommInfoActivity.class.getName(), claim.getComponent().getClassName());
		// The claim intent carries the prize item id, free set to 1, and the id of the shake
		// record just created.
		assertEquals("1", claim.getStringExtra("id"));
		assertEquals(1, claim.getIntExtra("free", 0));
		assertEquals("2", claim.getStringExtra("shakeId"));

		// claimed for pickup at the shop
		CommInfoActivity info = Robolectric.buildActivity(CommInfoActivity.class, claim).setup().get();
		Wait.until(() -> info.mallInfo != null);
		info.findViewById(R.id.mall_info_button_exchange).performClick();
		info.findViewById(R.id.btnSure2).performClick();
		// Screens.start builds the screen that the exchange confirmation started.
		CommPayActivity pay = Screens.start(info, CommPayActivity.class);
		TextView points = pay.findViewById(R.id.mall_pay_points_balance_textview);
		Wait.until(() -> points.getText().length() > 0);
		pay.findViewById(R.id.mall_pay_shipping_layout).performClick();
		// The static lastClickTime is reset so a click time recorded earlier does not affect the
		// pay click that follows.
		CommPayActivity.lastClickTime = 0;
		pay.findViewById(R.id.button1).performClick();
		// The pay screen finishing is the sign the order went through.
		Wait.until(pay::isFinishing);
		assertEquals(CommPaySucessActivity.class.getName(), Screens.nextName(pay));
		// After the claim, shake record 2 holds an order id other than "0".
		assertNotEquals("0", server.store.find("ex_shake_records", "id", "2").get("order_id").getAsString());
	}

	@Test
	public void withNoPrizeLeftTheShakeFindsTheNearestRestaurant() {
		// Setting both prizes' stock to "0" leaves nothing to draw, so the shake result is a
		// restaurant.
		server.store.find("ex_shake_prizes", "id", "1").addProperty("left", "0");
		server.store.find("ex_shake_prizes", "id", "2").addProperty("left", "0");
		ShakeActivity shake = located();
		shakePhone();
		Button confirm = shake.findViewById(R.id.confirm_button);
		Wait.until(() -> "查看商家".equals(confirm.getText().toString()));
		assertEquals(View.VISIBLE, shake.findViewById(R.id.result_layout).getVisibility());
		assertEquals("全聚德烤鸭店", ((TextView) shake.findViewById(R.id.name_text)).getText().toString());
	}

	@Test
	public void theSixthLocalShakeOfADayIsRefused() {
		// Five type "0" logs for user 1 dated today are seeded, so the shake made next counts as
		// the sixth of the day.
		for (int i = 0; i < 5; i++) {
			JsonObject log = new JsonObject();
			log.addProperty("user_id", "1");
			log.addProperty("type", "0");
			log.addProperty("day", LocalDate.now().toString());
			server.store.list("ex_shake_logs").add(log);
		}
		ShakeActivity shake = located();
		shakePhone();
		TextView tip = shake.findViewById(R.id.tip_text);
		Wait.until(() -> "本次次数超限，尝试跨区域吧".equals(tip.getText().toString()));
		// The refused shake leaves prize 1's stock at its starting "2".
		assertEquals("2", left("1"));
	}

	@Test
	public void thePrizesWonListTheShakePrizesAndTheContestPrizes() {
		UserOrdershakeListActivity prizes = Robolectric.buildActivity(UserOrdershakeListActivity.class, new Intent())
				.setup().get();
		PullToRefreshListView list = prizes.findViewById(R.id.data_list);
		// The first list holds one prize row, whose orderinfo click starts a screen with that
		// prize's shakeId.
		Wait.until(() -> Screens.rows(list).size() == 1);
		View row = Screens.rows(list).get(0);
		assertEquals("环保购物袋", Screens.text(row, R.id.prizeTitle));
		assertEquals("领奖时间：尚未领取", Screens.text(row, R.id.realTime));
		row.findViewById(R.id.orderinfo).performClick();
		assertEquals("1", Screens.next(prizes).getStringExtra("shakeId"));
		// This click reloads the same list view with the other prizes.
		prizes.findViewById(R.id.user_order_outlayList).performClick();
		// Waiting for one row is not enough, since the old row also counts as one; the shakecode
		// view shows the reload is done.
		Wait.until(() -> Screens.rows(list).size() == 1 && Screens.rows(list).get(0).findViewById(R.id.shakecode) != null);
		assertEquals("奖品领取码：    DS000001", Screens.text(Screens.rows(list).get(0), R.id.shakecode));
	}

	@Test
	public void anOrdersRedPacketIsShakenOnceFromTheAmountWithMostLeft() {
		// Order 1001 with price "88" and type 1 is the order whose red packet is shaken.
		Intent order = new Intent().putExtra("id", "1001").putExtra("price", "88").putExtra("type", 1);
		ShakeOfKbActivity kb = Robolectric.buildActivity(ShakeOfKbActivity.class, order).setup().get();
		TextView winners = kb.findViewById(R.id.scroll_toptext);
		Wait.until(() -> winners.getText().length() > 0);
		// The scrolling text lists an earlier winner with a masked phone number and the amount
		// won.
		assertEquals("用户139****1111获得了 2.00红包     ", winners.getText().toString());
		shakePhone();
		TextView result = kb.findViewById(R.id.text_hb);
		Wait.until(() -> result.getText().length() > 0);
		assertEquals("恭喜你,抽中了2.00红包", result.getText().toString());
		// The user's kb balance is read back from the store to show the 2.00 packet was credited.
		assertEquals("128.50", server.store.find("users", "id", "1").get("kb").getAsString());
		// A second screen for the same order must refuse the shake with a toast and leave hongbao
		// null.
		ShakeOfKbActivity again = Robolectric.buildActivity(ShakeOfKbActivity.class, order).setup().get();
		shakePhone();
		Screens.waitForToast("该订单已摇过红包");
		assertNull(again.hongbao);
	}
}
