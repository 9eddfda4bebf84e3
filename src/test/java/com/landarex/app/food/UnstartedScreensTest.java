/*
 * Opens the two older dish pickers and the restaurant pay screen directly with hand-built intents,
 * each test against a freshly started server. Both pickers go through the one helper pickADish, so
 * they must show the same dishes, counts and prices and send back the same broadcast. The pay test
 * signs in, sets the next PayTask result before pressing pay, and expects the success toast.
 */
package com.landarex.app.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.restaurant.ResPayActivity;
import com.landarex.app.restaurant.RestaurantSelectFood2Activity;
import com.landarex.app.restaurant.RestaurantSelectFoodActivity;
import com.landarex.app.type.Food;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * The older dish pickers and the restaurant pay screen, which nothing in the app starts: opened
 * with the extras their jobs take.
 */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

	@Before
	public void setUp() {
		// The server is not kept, as no test here reads its store.
		StandInServer.start();
	}

	/** Picks the second dish of restaurant 1 on the picker, as a booking opens it, and confirms. */
	private void pickADish(Class<? extends Activity> screen) {
		// An empty foodselect list starts the picker with nothing chosen.
		Intent intent = new Intent().putExtra("id", "1").putExtra("foodselect", new ArrayList<Food>());
		Activity menu = Robolectric.buildActivity(screen, intent).setup().get();
		PullToRefreshListView dishes = menu.findViewById(R.id.listview);
		// Four dish rows and five category entries are expected for restaurant 1.
		Wait.until(() -> Screens.rows(dishes).size() == 4);
		assertEquals(5, Screens.children(menu, R.id.category_content).size());
		// One tap on the second dish's count button makes the cart read one portion at 18.0.
		Screens.rows(dishes).get(1).findViewById(R.id.menu_listitem_reduce).performClick();
		Wait.until(() -> "1份".equals(Screens.text(menu, R.id.cartcount)));
		assertEquals("18.0元", Screens.text(menu, R.id.cartprice));
		Screens.click(menu, R.id.confirm_select);
		// Confirming sends a broadcast rather than starting a screen; the last one sent is taken
		// as the picker's, with action select.food and the chosen list under foodselect.
		List<Intent> sent = shadowOf(Screens.app()).getBroadcastIntents();
		Intent picked = sent.get(sent.size() - 1);
		assertEquals("select.food", picked.getAction());
		assertEquals("拍黄瓜", ((Food) ((List<?>) picked.getSerializableExtra("foodselect")).get(0)).getName());
		// The picker closes itself after handing the dishes back.
		assertTrue(menu.isFinishing());
	}

	@Test
	public void theOlderDishPickerHandsTheDishesBack() {
		pickADish(RestaurantSelectFoodActivity.class);
	}

	@Test
	public void itsSecondCopyHandsTheDishesBack() {
		pickADish(RestaurantSelectFood2Activity.class);
	}

	@Test
	public void aRestaurantOrderIsPaidWithAlipay() {
		Screens.signIn();
		// lastClickTime is static and outlives a single test, so it is reset before the pay button
		// is clicked.
		ResPayActivity.lastClickTime = 0;
		Intent intent = new Intent().putExtra("type", 2).putExtra("order", "1").putExtra("name", "全聚德烤鸭店")
				.putExtra("num", "4人").putExtra("money", "￥336");
		// The money extra ￥336 is shown as 336元 on the balance line.
		ResPayActivity pay = Robolectric.buildActivity(ResPayActivity.class, intent).setup().get();
		assertEquals("336元", Screens.text(pay, R.id.page_account_my_balance));
		Screens.click(pay, R.id.pay_switchplus);
		// Set before the pay click so that the screen gets this result from PayTask.
		PayTask.setNextResult("resultStatus={9000};memo={};result={}");
		Screens.click(pay, R.id.btnSub);
		Screens.waitForToast("支付成功");
	}
}
