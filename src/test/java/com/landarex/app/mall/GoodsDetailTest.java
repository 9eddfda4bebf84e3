/*
 * Opens the goods detail with a goods id, plus a type extra for signed-in tests, against a fresh
 * Mall server. open() returns only once the member's level and a non-zero stock are on screen, so
 * a test can press add-to-cart at once and then check the toast and the stored cart row. A guest
 * gets the sign-in prompt instead. The last test lists a goods' ratings and switches to the poor
 * tab.
 */
package com.landarex.app.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.user.UserSigninActivity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The goods detail: specs, price and stock, adding to the cart, its refusals, the reviews. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

	@Before
	public void setUp() {
		Mall.start();
	}

	static Jf_CommInfoActivity open(String id) {
		Jf_CommInfoActivity detail = Robolectric.buildActivity(Jf_CommInfoActivity.class,
				new Intent().putExtra("id", id).putExtra("type", 1)).setup().get();
		// the spec is matched (stock shown) and the member's level is known
		Wait.until(() -> detail.lv != null && !"0".equals(Screens.text(detail, R.id.kctext)));
		return detail;
	}

	@Test
	public void theDetailAddsTheChosenSpecToTheCart() {
		Screens.signIn();
		Jf_CommInfoActivity detail = open("101");
		assertEquals("移动电源", Screens.text(detail, R.id.textname));
		assertEquals("800积分", Screens.text(detail, R.id.jftext));
		assertEquals("20", Screens.text(detail, R.id.kctext));
		// btnSure2 adds the shown spec to the cart, and the store row then holds stock 1011, buy
		// type 1 and one piece.
		detail.findViewById(R.id.btnSure2).performClick();
		Screens.waitForToast("加入购物车成功");
		assertEquals("1011", Mall.stored("jf_carts", "userId", "1", "stockId"));
		assertEquals("1", Mall.stored("jf_carts", "userId", "1", "buyType"));
		assertEquals("1", Mall.stored("jf_carts", "userId", "1", "num"));
	}

	@Test
	public void aGuestIsAskedToSignIn() {
		// With no type extra and no sign-in, only the stock is awaited; open() would also wait on
		// the member level.
		Jf_CommInfoActivity detail = Robolectric.buildActivity(Jf_CommInfoActivity.class,
				new Intent().putExtra("id", "101")).setup().get();
		Wait.until(() -> "20".equals(Screens.text(detail, R.id.kctext)));
		detail.findViewById(R.id.btnSure2).performClick();
		View prompt = detail.findViewById(R.id.llayoutSigin);
		Wait.until(() -> prompt.getVisibility() == View.VISIBLE);
		// Tapping the prompt starts the sign-in screen.
		prompt.performClick();
		assertEquals(UserSigninActivity2.class.getName(), Screens.nextName(detail));
	}

	@Test
	public void aMemberBelowTheGoodsLevelIsRefused() {
		Screens.signIn();
		// Goods 102 needs a higher member level than the signed-in user has, so the cart stays
		// empty.
		Jf_CommInfoActivity detail = open("102");
		detail.findViewById(R.id.btnSure2).performClick();
		Screens.waitForToast("会员等级不够");
		assertEquals(0, Mall.server.store.list("jf_carts").size());
	}

	@Test
	public void aSpecOutOfStockCannotBeBought() {
		Screens.signIn();
		Jf_CommInfoActivity detail = open("101");
		GridView colours = detail.findViewById(R.id.ysgallery);
		// Selects the second colour cell; its view is taken from the adapter because
		// performItemClick needs one.
		colours.performItemClick(colours.getAdapter().getView(1, null, colours), 1, 1);
		// black is sold out
		Wait.until(() -> "0".equals(Screens.text(detail, R.id.kctext)));
		detail.findViewById(R.id.btnSure2).performClick();
		Screens.waitForToast("不能购买");
	}

	@Test
	public void theReviewsAreListedByKind() {
		JfPingJiaListActivity reviews = Robolectric.buildActivity(JfPingJiaListActivity.class,
				new Intent().putExtra("id", "101")).setup().get();
		PullToRefreshListView list = reviews.findViewById(R.id.pj_list);
		Wait.until(() -> Screens.rows(list).size() == 3);
		// Of the three ratings only one is in the poor tab, and that tab is then marked selected.
		reviews.findViewById(R.id.pj_tab_poor).performClick();
		Wait.until(() -> Screens.rows(list).size() == 1);
		assertEquals("发货慢", Screens.text(Screens.rows(list).get(0), R.id.pj_content));
		assertTrue(reviews.findViewById(R.id.pj_tab_poor).isSelected());
	}
}
