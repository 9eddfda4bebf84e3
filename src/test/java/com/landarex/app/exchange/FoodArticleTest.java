/*
 * Drives the food article screens with StandInServer: the list of articles, one article's text,
 * the collect button for a guest, and the reviews that CommentList shows for a goods id. Lists and
 * review rows are waited for by their count. Each next screen is built from the intent the tap
 * started, or is reached through Screens.start.
 */
package com.landarex.app.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.commodity.CommentList;
import com.landarex.app.commodity.FoodwzInfoActivity;
import com.landarex.app.commodity.RegActivity;
import com.landarex.app.tab.FoodWzActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The exchange circle lists food articles; one opens its text. */
@RunWith(RobolectricTestRunner.class)
public class FoodArticleTest {

	@Before
	public void setUp() {
		StandInServer.start();
	}

	@Test
	public void anArticleOpensItsText() {
		FoodWzActivity circle = Robolectric.buildActivity(FoodWzActivity.class, new Intent()).setup().get();
		PullToRefreshListView list = circle.findViewById(R.id.data_list);
		// Three articles come back; the second, index 1, is opened.
		Wait.until(() -> Screens.rows(list).size() == 3);
		View row = Screens.rows(list).get(1);
		assertEquals("冬天吃火锅的讲究", Screens.text(row, R.id.foodwz_title));
		row.performClick();
		// Built from the intent the row tap started; the text shown must be the full text of that
		// second article.
		FoodwzInfoActivity info = Robolectric.buildActivity(FoodwzInfoActivity.class, Screens.next(circle)).setup().get();
		assertEquals("先下肉后下菜，毛肚七上八下，蘸料以香油蒜泥为佳。",
				((TextView) info.findViewById(R.id.content)).getText().toString());
	}

	@Test
	public void aGuestWhoCollectsAnArticleIsSentToSignUp() {
		FoodwzInfoActivity info = Robolectric.buildActivity(FoodwzInfoActivity.class, new Intent().putExtra("content", "火锅")).setup().get();
		// With nobody signed in, the collect tap starts RegActivity, whose phone field is shown.
		Screens.click(info, R.id.favoriteButton);
		RegActivity signUp = Screens.start(info, RegActivity.class);
		assertTrue(signUp.findViewById(R.id.editphone).isShown());
	}

	@Test
	public void theReviewsOfTheArticlesGoodsAreListed() {
		// as the article's comment summary opens them
		CommentList reviews = Robolectric.buildActivity(CommentList.class,
				new Intent().putExtra("type", 0).putExtra(CommentList.MALL_ID, "1")).setup().get();
		Wait.until(() -> Screens.children(reviews, R.id.comment_container).size() == 1);
		View review = Screens.children(reviews, R.id.comment_container).get(0);
		assertEquals("小红", Screens.text(review, R.id.reviewname));
		// The content text holds two parts separated by a space, a line break and a space.
		assertEquals("代金券 \n 很实用，已经用过了", Screens.text(review, R.id.content));
	}
}
