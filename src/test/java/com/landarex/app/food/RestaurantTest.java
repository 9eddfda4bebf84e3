/*
 * Opens a restaurant's detail screens and what they lead to: dishes, photos, comments, the
 * favourite mark, takeout and paying a bill less an offer. Each test starts a fresh server; tests
 * that collect, order or pay sign in first. The detail helper opens the newer detail by id and
 * waits for its scroll view; olderDetail builds a restaurent and passes it whole to the older
 * detail. The bill helper opens the pay screen for shop 1, waits for its two offers and types an
 * amount. Later checks read the totals shown, the pay intent's extras and rows written to the
 * store.
 */
package com.landarex.app.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.restaurant.ReservationCommentActivity;
import com.landarex.app.restaurant.ReservationFoodShow2Activity;
import com.landarex.app.restaurant.ReservationFoodShowActivity;
import com.landarex.app.restaurant.ReservationFoodShowActivity2;
import com.landarex.app.restaurant.ReservationPhoto;
import com.landarex.app.mall.JfPayxGonoActivity;
import com.landarex.app.restaurant.ReservationViewActivity;
import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.landarex.app.takeout.TakeoutSelectFoodActivity;
import com.landarex.app.type.restaurent;
import com.landarex.app.restaurant.RestaurantOnePayActivity;
import com.landarex.app.user.UserOrderResListActivity;
import com.landarex.app.takeout.TakeoutSelectFoodActivity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** A restaurant's detail: its data, dishes, photos, comments and the favourite mark. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantTest {
	private StandInServer server;

	@Before
	public void setUp() {
		server = StandInServer.start();
	}

	/** The detail as the home tab's restaurant grid opens it. */
	private ReservationViewActivity_x detail(String id) {
		ReservationViewActivity_x detail = Robolectric.buildActivity(ReservationViewActivity_x.class,
				new Intent().putExtra("id", id)).setup().get();
		// mainScroll turns visible once the restaurant's data is in.
		Wait.until(() -> detail.findViewById(R.id.mainScroll).getVisibility() == View.VISIBLE);
		return detail;
	}

	@Test
	public void detailShowsTheRestaurantItsDishesAndFirstComment() {
		ReservationViewActivity_x detail = detail("1");
		assertEquals("全聚德烤鸭店", Screens.text(detail, R.id.titleView));
		// The rating line shows the comment count.
		assertEquals("2人评论", Screens.text(detail, R.id.ratingView));
		// Four dish entries for restaurant 1.
		assertEquals(4, Screens.children(detail, R.id.certificationContainer).size());
		// The priceLabel view holds the first comment's user, and cuisineLabel holds its text.
		assertEquals("小红", Screens.text(detail, R.id.priceLabel));
		assertEquals("烤鸭皮脆肉嫩，服务周到。", Screens.text(detail, R.id.cuisineLabel));
	}

	@Test
	public void photosAndCommentsOpenFromTheDetail() {
		ReservationViewActivity_x detail = detail("1");
		ReservationPhoto album = Screens.open(detail, R.id.imagePanel, ReservationPhoto.class);
		Wait.until(() -> Screens.children(album, R.id.album_photos).size() == 1);
		// Clicking the first photo starts the large view with index 2.
		Screens.children(album, R.id.album_photos).get(0).findViewById(R.id.alb_c).performClick();
		Intent large = Screens.next(album);
		assertEquals(ReservationFoodShow2Activity.class.getName(), large.getComponent().getClassName());
		assertEquals(2, large.getIntExtra("index", 0));

		ReservationCommentActivity comments = Screens.open(detail, R.id.commentPanel, ReservationCommentActivity.class);
		// Two comments load; the second one's user is checked.
		Wait.until(() -> Screens.children(comments, R.id.comment_list).size() == 2);
		assertEquals("阿强", Screens.text(Screens.children(comments, R.id.comment_list).get(1), R.id.comment_item_user));
	}

	@Test
	public void collectingTheRestaurantMarksItAndTakingItBackUnmarksIt() {
		Screens.signIn();
		ReservationViewActivity_x detail = detail("1");
		// closeButton toggles the favourite: the first click stores a collects row for shop 1 and
		// the second removes it.
		detail.findViewById(R.id.closeButton).performClick();
		Screens.waitForToast("收藏成功");
		assertNotNull(server.store.find("collects", "shopId", "1"));
		detail.findViewById(R.id.closeButton).performClick();
		Screens.waitForToast("取消收藏成功");
		assertNull(server.store.find("collects", "shopId", "1"));
	}

	@Test
	public void guestsAreAskedToSignInBeforeCollecting() {
		ReservationViewActivity_x detail = detail("1");
		detail.findViewById(R.id.closeButton).performClick();
		// A guest's click shows mapPanel instead of storing a favourite.
		assertEquals(View.VISIBLE, detail.findViewById(R.id.mapPanel).getVisibility());
	}

	@Test
	public void aShopThatDeliversOffersTakeoutBesideBooking() {
		Screens.signIn();
		ReservationViewActivity_x detail = detail("6");
		// reserveButton shows routePanel; shareButton then opens the takeout menu of shop 6.
		detail.findViewById(R.id.reserveButton).performClick();
		assertEquals(View.VISIBLE, detail.findViewById(R.id.routePanel).getVisibility());
		TakeoutSelectFoodActivity2 menu = Screens.open(detail, R.id.shareButton, TakeoutSelectFoodActivity2.class);
		// With nothing picked yet, the button shows 20.0 still missing.
		assertEquals("还差20.0元", Screens.text(menu, R.id.confirm_select));
	}

	/** The pay-the-bill screen as the detail opens it, once the shop's offers are in. */
	private RestaurantOnePayActivity bill(String amount) {
		Screens.signIn();
		RestaurantOnePayActivity bill = Robolectric.buildActivity(RestaurantOnePayActivity.class,
				new Intent().putExtra("shopId", "1")).setup().get();
		ListView offers = bill.findViewById(R.id.pull_refresh_list);
		// Two offers must be loaded before the amount is typed.
		Wait.until(() -> offers.getAdapter().getCount() == 2);
		((EditText) bill.findViewById(R.id.restaurant_edit_one_pay_search)).setText(amount);
		return bill;
	}

	@Test
	public void theBillIsPaidLessTheChosenOffer() {
		RestaurantOnePayActivity bill = bill("120");
		// 120 shows 100.00 before any offer is clicked.
		Wait.until(() -> "100.00".equals(Screens.text(bill, R.id.restaurant_total_one_pay_price)));
		ListView offers = bill.findViewById(R.id.pull_refresh_list);
		// performItemClick on position 1 with id 1 chooses the second offer.
		offers.performItemClick(offers.getAdapter().getView(1, null, offers), 1, 1);
		// With that offer chosen, 120 becomes 108.00, a tenth off.
		Wait.until(() -> "108.00".equals(Screens.text(bill, R.id.restaurant_total_one_pay_price)));
		bill.findViewById(R.id.submit_btn).performClick();
		Intent pay = Screens.next(bill);
		assertEquals(JfPayxGonoActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals("108.00", pay.getStringExtra("jiage"));
		// yhid carries the chosen offer's id "2" to the pay screen.
		assertEquals("2", pay.getStringExtra("yhid"));
	}

	@Test
	public void aBillTheOffersCoverIsClosedWithTheServer() {
		// An amount of 0 leaves 0.00 to pay, so submitting closes the bill with the server instead
		// of opening a payment.
		RestaurantOnePayActivity bill = bill("0");
		Wait.until(() -> "0.00".equals(Screens.text(bill, R.id.restaurant_total_one_pay_price)));
		bill.findViewById(R.id.submit_btn).performClick();
		Screens.waitForToast("无需付款");
		assertEquals(UserOrderResListActivity.class.getName(), Screens.next(bill).getComponent().getClassName());
		// The stored payment is for shop 1.
		assertEquals("1", server.store.list("shopPayments").get(0).getAsJsonObject().get("shopId").getAsString());
	}

	@Test
	public void aBillPaidWithAlipaySendsTheOfferToTheCent() {
		RestaurantOnePayActivity bill = bill("120.3");
		ListView offers = bill.findViewById(R.id.pull_refresh_list);
		offers.performItemClick(offers.getAdapter().getView(1, null, offers), 1, 1);
		// 120.3 less a tenth is 108.27.
		Wait.until(() -> "108.27".equals(Screens.text(bill, R.id.restaurant_total_one_pay_price)));
		bill.findViewById(R.id.submit_btn).performClick();
		JfPayxGonoActivity pay = Robolectric.buildActivity(JfPayxGonoActivity.class, Screens.next(bill)).setup().get();
		// optinoTwoLayout picks the Alipay path, and PayTask is set to answer with status 9000,
		// the status Alipay gives for a paid order.
		pay.findViewById(R.id.optinoTwoLayout).performClick();
		PayTask.setNextResult("resultStatus={9000};memo={};result={}");
		// The static lastClickTime is reset so the pay click is taken.
		JfPayxGonoActivity.lastClickTime = 0;
		pay.findViewById(R.id.pay_btn).performClick();
		Wait.until(() -> server.store.list("shopPayments").size() == 1);
		// discountMoney is 120.3 minus 108.27, that is 12.03, kept to the cent.
		assertEquals("12.03", server.store.list("shopPayments").get(0).getAsJsonObject().get("discountMoney").getAsString());
	}

	/** The older detail as the older list opens it, with the whole restaurant. */
	private ReservationViewActivity olderDetail(String id, String name, String takeout) {
		// Builds the restaurent that is passed whole under the type extra, with a delivery minimum
		// of "20" and the given takeout flag.
		restaurent shop = new restaurent();
		shop.setSellerID(id);
		shop.setSellerName(name);
		shop.setAppraiseLevel("4");
		shop.setIsTakeout(takeout);
		shop.setDeliverUp("20");
		shop.setMobile("010-1234");
		ReservationViewActivity detail = Robolectric.buildActivity(ReservationViewActivity.class,
				new Intent().putExtra("type", shop)).setup().get();
		// view_content turns visible once the older detail has loaded.
		Wait.until(() -> detail.findViewById(R.id.view_content).getVisibility() == View.VISIBLE);
		return detail;
	}

	@Test
	public void theOlderDetailShowsTheDishesFirstCommentAndFavouriteMark() {
		Screens.signIn();
		ReservationViewActivity detail = olderDetail("2", "东来顺涮肉", "0");
		// Three dishes for shop 2.
		assertEquals(3, Screens.children(detail, R.id.view_dish_container).size());
		// Shop 2 already shows as collected, so the collect click below removes its collects row.
		Wait.until(() -> "老李".equals(Screens.text(detail, R.id.view_comment_user)) && ReservationViewActivity.isCollected(detail));
		detail.findViewById(R.id.view_collect).performClick();
		Screens.waitForToast("取消收藏成功");
		assertNull(server.store.find("collects", "shopId", "2"));
	}

	@Test
	public void theOlderDetailLeadsToTheOlderTakeoutMenu() {
		ReservationViewActivity detail = olderDetail("5", "快乐汉堡", "1");
		// view_order is clicked before view_takeout opens the older takeout menu.
		detail.findViewById(R.id.view_order).performClick();
		TakeoutSelectFoodActivity menu = Screens.open(detail, R.id.view_takeout, TakeoutSelectFoodActivity.class);
		PullToRefreshListView dishes = menu.findViewById(R.id.kdd_list);
		Wait.until(() -> Screens.rows(dishes).size() == 3);
		// the fried wings come first, their kind first; one is under the shop's minimum
		Screens.rows(dishes).get(0).findViewById(R.id.menu_listitem_reduce).performClick();
		// One serving leaves 2.0 of the 20 minimum, so a serving costs 18.0; two servings reach
		// it.
		Wait.until(() -> "还差2.0元".equals(Screens.text(menu, R.id.btn_bottom)));
		Screens.rows(dishes).get(0).findViewById(R.id.menu_listitem_reduce).performClick();
		Wait.until(() -> "提交菜单".equals(Screens.text(menu, R.id.btn_bottom)));
		assertEquals("2份", Screens.text(menu, R.id.tv_mall_price));
	}

	@Test
	public void aDishOfTheDetailOpensLargeAmongTheRestaurantsDishes() {
		ReservationViewActivity_x detail = detail("1");
		// The third dish (index 2) opens the large view at page 2 of the restaurant's four dishes.
		Screens.children(detail, R.id.certificationContainer).get(2).findViewById(R.id.see_restaurant_item1).performClick();
		ReservationFoodShowActivity2 show = Screens.start(detail, ReservationFoodShowActivity2.class);
		ViewPager pager = show.findViewById(R.id.goods_pager);
		Wait.until(() -> pager.getAdapter() != null);
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(2, pager.getCurrentItem());
		// the adapter makes each page afresh: the current one, on a spare parent
		View page = (View) pager.getAdapter().instantiateItem(new FrameLayout(show), pager.getCurrentItem());
		// The page shows the dish name and its price with two decimals.
		assertEquals("鸭肉卷饼   ¥:28.00", Screens.text(page, R.id.textname));
	}

	@Test
	public void aDishOfTheOlderDetailOpensLarge() {
		ReservationViewActivity detail = olderDetail("2", "东来顺涮肉", "0");
		Screens.children(detail, R.id.view_dish_container).get(1).findViewById(R.id.see_restaurant_item1).performClick();
		ReservationFoodShowActivity show = Screens.start(detail, ReservationFoodShowActivity.class);
		ViewPager pager = show.findViewById(R.id.goods_pager);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
		// getFoodViews holds the built page views, so the current page is read from it directly.
		View page = ReservationFoodShowActivity.getFoodViews(show).get(pager.getCurrentItem());
		assertEquals("麻酱烧饼   ¥:6.00", Screens.text(page, R.id.textname));
	}
}
