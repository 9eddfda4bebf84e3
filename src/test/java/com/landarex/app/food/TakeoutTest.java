/*
 * Drives the takeout screens under Robolectric against a server started before each test, with the
 * user signed in, and checks both what the screens show and what the server's store holds
 * afterwards. The helper menu opens the dish list with a shop id and a delivery minimum, and
 * pickAddressAndTime fills an open order form through the address list and the time list, so a
 * test goes from menu to form to those pickers and then to submit. Results are read from toasts,
 * from the intent of the next started activity, or from rows in server.store.
 */
package com.landarex.app.food;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.api.Api;
import com.landarex.app.takeout.InvoiceListActivity;
import com.landarex.app.takeout.InvoiveChangeActivity;
import com.landarex.app.takeout.TakeoutAddAdrActivity;
import com.landarex.app.takeout.TakeoutAdrListActivity;
import com.landarex.app.takeout.TakeoutInfoActivity;
import com.landarex.app.takeout.TakeoutSelectFoodActivity2;
import com.landarex.app.type.Food;
import com.landarex.app.user.UserOrderTakeoutViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;

import server.StandInServer;

/** Takeout: a shop's menu, the order form with address, time and invoice, and the user's addresses and invoice titles. */
@RunWith(RobolectricTestRunner.class)
public class TakeoutTest {
	/**
	 * Replaced in every setUp, so each test reads only the store of the server started for it.
	 */
	private StandInServer server;

	@Before
	public void setUp() {
		server = StandInServer.start();
		// Runs after the server is up, so every test starts signed in; the guest test clears the
		// token itself afterwards.
		Screens.signIn();
	}

	/** The menu as a restaurant's detail opens it, with the shop's delivery minimum. */
	private TakeoutSelectFoodActivity2 menu(String id, String money) {
		// The money extra is the shop's delivery minimum: the ordering test passes 20, which its
		// 25.0 order exceeds, and the guest test passes 0.
		Intent intent = new Intent().putExtra("id", id).putExtra("money", money);
		TakeoutSelectFoodActivity2 menu = Robolectric.buildActivity(TakeoutSelectFoodActivity2.class, intent).setup().get();
		// Rows arrive asynchronously, so the menu is returned only once all three are listed;
		// index lookups on the rows would fail before that.
		Wait.until(() -> Screens.rows((PullToRefreshListView) menu.findViewById(R.id.listview)).size() == 3);
		return menu;
	}

	/** Picks the user's address on the address list, then the second delivery time. */
	private void pickAddressAndTime(TakeoutInfoActivity form) {
		TakeoutAdrListActivity addresses = Screens.open(form, R.id.info_address_row, TakeoutAdrListActivity.class);
		PullToRefreshListView list = addresses.findViewById(R.id.adr_list);
		// The list loads from the server, so both rows are awaited before the first one is
		// clicked.
		Wait.until(() -> Screens.rows(list).size() == 2);
		Screens.rows(list).get(0).performClick();
		// Picking a row hands the choice back to the form, and waiting on the form's address text
		// confirms it arrived before the time is chosen.
		Wait.until(() -> Screens.text(form, R.id.info_address).contains("东长安街1号"));
		Screens.click(form, R.id.info_time_row);
		// The eight time slots appear only after the time row is clicked; the second one (index 1)
		// is the slot the ordering test expects to read 11:30.
		Wait.until(() -> Screens.children(form, R.id.info_time_list).size() == 8);
		Screens.children(form, R.id.info_time_list).get(1).findViewById(R.id.takeout_time_item).performClick();
	}

	@Test
	public void orderingTakeoutMakesAnOrderForTheAddressTimeAndInvoice() {
		TakeoutSelectFoodActivity2 menu = menu("5", "20");
		// One tap on the first dish's count button gives one portion at 25.0, after which the
		// confirm button's label changes to the submit text the next line waits for.
		Screens.rows((PullToRefreshListView) menu.findViewById(R.id.listview)).get(0).findViewById(R.id.menu_listitem_reduce).performClick();
		Wait.until(() -> "提交菜单".equals(Screens.text(menu, R.id.confirm_select)));
		TakeoutInfoActivity form = Screens.open(menu, R.id.confirm_select, TakeoutInfoActivity.class);
		// The form repeats the menu's choice: one portion and its 25.0 total.
		assertEquals("1份  25.0元", Screens.text(form, R.id.info_foods));

		pickAddressAndTime(form);
		assertEquals("11:30", Screens.text(form, R.id.info_time));
		InvoiceListActivity invoices = Screens.open(form, R.id.info_invoice_row, InvoiceListActivity.class);
		Wait.until(() -> Screens.children(invoices, R.id.invoice_list).size() == 1);
		Screens.children(invoices, R.id.invoice_list).get(0).performClick();
		// Only a non-empty invoice text is awaited here; the exact title is checked on the stored
		// order instead.
		Wait.until(() -> Screens.text(form, R.id.info_invoice).length() > 0);

		form.findViewById(R.id.info_submit).performClick();
		// Submitting goes through the server, so the next started activity is awaited rather than
		// read at once.
		Wait.until(() -> shadowOf(form).peekNextStartedActivity() != null);
		Intent order = Screens.next(form);
		assertEquals(UserOrderTakeoutViewActivity.class.getName(), order.getComponent().getClassName());
		// The order view's intent carries the new order's id, which is how its stored row is
		// found.
		JsonObject stored = server.store.find("takeoutOrders", "id", order.getStringExtra("id"));
		// The store keeps the price with two decimals, 25.00, while the form showed 25.0.
		assertEquals("25.00", stored.get("totalPrice").getAsString());
		// The stored time is today's date as Api.formatDayTime3 formats it, a space, then the
		// chosen 11:30 slot.
		assertEquals(Api.formatDayTime3(new Date().getTime()) + " 11:30", stored.get("datetime").getAsString());
		// The stored invoice is the title of the single invoice picked from the list.
		assertEquals("北京城市生活科技有限公司", stored.get("invoice").getAsString());
	}

	@Test
	public void anOrderUnderTheDeliveryMinimumIsRefused() {
		// Counting before and after shows the refused submit added no order row.
		int orders = server.store.list("takeoutOrders").size();
		// Builds the form directly with a one-item food list, skipping the menu; the item's id and
		// count are set on its fields after construction.
		Food cola = new Food("可乐", "8", "");
		cola.id = "16";
		cola.num = 1;
		ArrayList<Food> foods = new ArrayList<Food>();
		foods.add(cola);
		// Unlike the menu's intent, this one carries no money extra.
		Intent intent = new Intent().putExtra("id", "5").putExtra("foodselect", foods);
		TakeoutInfoActivity form = Robolectric.buildActivity(TakeoutInfoActivity.class, intent).setup().get();
		pickAddressAndTime(form);
		form.findViewById(R.id.info_submit).performClick();
		Screens.waitForToast("未达到起送金额20元");
		assertEquals(orders, server.store.list("takeoutOrders").size());
	}

	@Test
	public void guestsAreAskedToSignInBeforeTheOrderForm() {
		// An empty token makes the user a guest for this test, even though setUp signed in.
		Screens.app().setPreference("local.token", "");
		// With a minimum of 0, one dish is enough to enable the confirm button.
		TakeoutSelectFoodActivity2 menu = menu("5", "0");
		Screens.rows((PullToRefreshListView) menu.findViewById(R.id.listview)).get(0).findViewById(R.id.menu_listitem_reduce).performClick();
		Wait.until(() -> menu.findViewById(R.id.confirm_select).isEnabled());
		menu.findViewById(R.id.confirm_select).performClick();
		// For a guest the confirm click shows the menu's mask.
		assertEquals(View.VISIBLE, menu.findViewById(R.id.menu_mask).getVisibility());
	}

	@Test
	public void anAddressNeedsAMobileNumber() {
		TakeoutAddAdrActivity add = Robolectric.buildActivity(TakeoutAddAdrActivity.class).setup().get();
		((EditText) add.findViewById(R.id.adr_name)).setText("李雷");
		((EditText) add.findViewById(R.id.adr_phone)).setText("12345");
		// The toast is read right after the click with no wait, so the check of the five-digit
		// number happens on the click itself.
		add.findViewById(R.id.adr_submit).performClick();
		assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anInvoiceTitleIsChangedWithTheSignedKey() {
		// The id extra is an int here, while the store row is looked up by the string "1".
		Intent intent = new Intent().putExtra("id", 1).putExtra("name", "北京城市生活科技有限公司");
		InvoiveChangeActivity change = Robolectric.buildActivity(InvoiveChangeActivity.class, intent).setup().get();
		((EditText) change.findViewById(R.id.invoice_title)).setText("城市生活（北京）");
		change.findViewById(R.id.invoice_save).performClick();
		Screens.waitForToast("发票抬头编辑成功");
		// The save reaches the store: the invoice row's title now holds the edited text.
		assertEquals("城市生活（北京）", server.store.find("invoices", "id", "1").get("title").getAsString());
	}
}
