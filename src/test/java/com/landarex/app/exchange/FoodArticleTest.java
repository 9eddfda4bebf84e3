package com.landarex.app.exchange;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.commodity.FoodwzInfoActivity;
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
		Wait.until(() -> Screens.rows(list).size() == 3);
		View row = Screens.rows(list).get(1);
		assertEquals("冬天吃火锅的讲究", Screens.text(row, R.id.foodwz_title));
		row.performClick();
		FoodwzInfoActivity info = Robolectric.buildActivity(FoodwzInfoActivity.class, Screens.next(circle)).setup().get();
		assertEquals("先下肉后下菜，毛肚七上八下，蘸料以香油蒜泥为佳。",
				((TextView) info.findViewById(R.id.content)).getText().toString());
	}
}
