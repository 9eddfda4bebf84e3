/*
 * Walks the goods side of the exchange circle through real screens fed by StandInServer. It covers
 * a category list leading to its goods and on to a detail, a hot keyword search, and the detail's
 * spec, quantity and exchange button. Lists are read through Screens.rows once Wait.until sees the
 * expected row count, and each tap's next screen is taken from Screens.next.
 */
package com.landarex.app.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.commodity.CommInfoActivity;
import com.landarex.app.commodity.CommPayActivity;
import com.landarex.app.commodity.CommSearchActivity;
import com.landarex.app.commodity.CommSortComListActivity;
import com.landarex.app.commodity.CommSortListActivity;
import com.landarex.app.type.MallInfo;
import com.landarex.app.user.UserSigninActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StandInServer;

/** The goods of the exchange circle: categories, search and the goods detail. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeGoodsTest {

	@Before
	public void setUp() {
		StandInServer.start();
	}

	@Test
	public void aCategoryListsItsGoods() {
		CommSortListActivity sorts = Robolectric.buildActivity(CommSortListActivity.class, new Intent()).setup().get();
		PullToRefreshListView list = sorts.findViewById(R.id.list);
		// Three categories come back; the second, index 1, is the one opened.
		Wait.until(() -> Screens.rows(list).size() == 3);
		View row = Screens.rows(list).get(1);
		assertEquals("生活用品", Screens.text(row, R.id.comm_sort_name));
		row.performClick();
		// The goods screen is built from the same intent the category row started, so that intent
		// carries the category name into the title.
		CommSortComListActivity goods = Robolectric.buildActivity(CommSortComListActivity.class, Screens.next(sorts))
				.setup().get();
		assertEquals("生活用品", ((TextView) goods.findViewById(R.id.topbar_text)).getText().toString());
		PullToRefreshListView goodsList = goods.findViewById(R.id.list);
		Wait.until(() -> Screens.rows(goodsList).size() == 2);
		List<View> rows = Screens.rows(goodsList);
		assertEquals("不锈钢保温杯", Screens.text(rows.get(0), R.id.mall_item_name));
		assertEquals("19.00", Screens.text(rows.get(0), R.id.mall_item_KBval));
		// points-only goods show no money part
		assertEquals(View.GONE, rows.get(1).findViewById(R.id.mall_item_hint).getVisibility());
		rows.get(0).performClick();
		Intent detail = Screens.next(goods);
		assertEquals(CommInfoActivity.class.getName(), detail.getComponent().getClassName());
		// Tapping the first goods row passes its id, 3, which is the goods the detail tests below
		// open.
		assertEquals("3", detail.getStringExtra("id"));
	}

	@Test
	public void aHotKeywordSearchesTheGoods() {
		CommSearchActivity search = Robolectric.buildActivity(CommSearchActivity.class, new Intent()).setup().get();
		LinearLayout tags = search.findViewById(R.id.hotkeyContainer);
		Wait.until(() -> tags.getVisibility() == View.VISIBLE);
		// The keyword is the second child of the first row of tags, and it is the tap target that
		// starts the search.
		TextView tag = (TextView) ((LinearLayout) tags.getChildAt(0)).getChildAt(1);
		assertEquals("保温杯", tag.getText().toString());
		tag.performClick();
		PullToRefreshListView list = search.findViewById(R.id.list);
		Wait.until(() -> Screens.rows(list).size() == 1);
		assertEquals("不锈钢保温杯", Screens.text(Screens.rows(list).get(0), R.id.mall_item_name));
	}

	@Test
	public void theDetailTakesTheChosenSpecsAndQuantityToTheExchange() {
		Screens.signIn();
		CommInfoActivity info = Robolectric.buildActivity(CommInfoActivity.class, new Intent().putExtra("id", "3"))
				.setup().get();
		// mallInfo is set once the detail answer has arrived, so the screen is filled by the time
		// the wait ends.
		Wait.until(() -> info.mallInfo != null);
		assertEquals("不锈钢保温杯", ((TextView) info.findViewById(R.id.mall_info_textview_name)).getText().toString());
		LinearLayout sizes = (LinearLayout) ((LinearLayout) info.findViewById(R.id.comm_info_labels)).getChildAt(0)
				.findViewById(R.id.sort_layout_list_container);
		// The first size is selected before any tap.
		assertTrue(sizes.getChildAt(0).isSelected());
		info.findViewById(R.id.mall_info_button_exchange).performClick();
		// For a signed-in user, the first tap on exchange opens the spec panel and stays on this
		// screen.
		assertEquals(View.VISIBLE, info.sortContainer.getVisibility());
		// Picks the second size, which is sent as param1; the colour is not tapped, so param2
		// carries the colour already selected.
		sizes.getChildAt(1).performClick();
		// One tap here raises the quantity from 1 to 2, matching num below.
		info.findViewById(R.id.imageView2).performClick();
		info.findViewById(R.id.btnSure2).performClick();
		Intent pay = Screens.next(info);
		assertEquals(CommPayActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals("500ml", pay.getStringExtra("param1"));
		assertEquals("红色", pay.getStringExtra("param2"));
		assertEquals(2, pay.getIntExtra("num", 0));
		// The points price travels inside the serialised MallInfo, not as an extra of its own.
		assertEquals("150", ((MallInfo) pay.getSerializableExtra("MallInfo")).getIntegral());
	}

	@Test
	public void aGuestSignsInBeforeTheExchange() {
		CommInfoActivity info = Robolectric.buildActivity(CommInfoActivity.class, new Intent().putExtra("id", "1"))
				.setup().get();
		Wait.until(() -> info.mallInfo != null);
		info.findViewById(R.id.mall_info_button_exchange).performClick();
		// With no signed-in user the exchange tap goes to sign-in, and the spec panel stays
		// hidden.
		assertEquals(UserSigninActivity.class.getName(), Screens.nextName(info));
		assertEquals(View.GONE, info.sortContainer.getVisibility());
	}

	@Test
	public void theQuantityStaysWithinOneAndTheStock() {
		Screens.signIn();
		CommInfoActivity info = Robolectric.buildActivity(CommInfoActivity.class, new Intent().putExtra("id", "5"))
				.setup().get();
		Wait.until(() -> info.mallInfo != null);
		EditText quantity = info.findViewById(R.id.comm_info_edit1);
		// A tap that would go below 1 leaves the quantity at 1.
		info.findViewById(R.id.comm_info_imageView1).performClick();
		assertEquals("1", quantity.getText().toString());
		// Five taps from 1 would reach 6, but the quantity stops at the stock.
		for (int i = 0; i < 5; i++) {
			info.findViewById(R.id.imageView2).performClick();
		}
		// stock 3
		assertEquals("3", quantity.getText().toString());
	}
}
