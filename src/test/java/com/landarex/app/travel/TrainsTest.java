package com.landarex.app.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.widget.LinearLayout;

import com.landarex.app.R;
import com.landarex.app.train.TrainAddPersonActivity;
import com.landarex.app.train.TrainListActivity;
import com.landarex.app.train.TrainPersonListActivity;
import com.landarex.app.train.TrainSearchActivity;
import com.landarex.app.type.Person;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import server.StandInServer;

/** Trains: search the day's trains, add a passenger whose identity number is checked. */
@RunWith(RobolectricTestRunner.class)
public class TrainsTest {
	private StandInServer server;

	@Before
	public void setUp() {
		server = StandInServer.start();
	}

	@Test
	public void searchListsTheTrainsOfTheDayAndOfTheNext() {
		TrainSearchActivity search = Robolectric.buildActivity(TrainSearchActivity.class).setup().get();
		TrainListActivity list = Trips.open(search, R.id.confirm_btn, TrainListActivity.class);
		LinearLayout trains = list.findViewById(R.id.train_list_layout);
		Trips.until(() -> trains.getChildCount() > 0);
		assertEquals(3, trains.getChildCount());
		assertEquals("G1", Trips.text(trains.getChildAt(0), R.id.train_item_id));

		String today = list.currentDate;
		list.findViewById(R.id.previous_day).performClick();
		assertEquals("抱歉，不可以选择过期日期！", ShadowToast.getTextOfLatestToast());
		list.findViewById(R.id.next_day).performClick();
		assertNotEquals(today, list.currentDate);
		Trips.until(() -> trains.getChildCount() == 3);
	}

	@Test
	public void aPassengerIsAddedOnlyWithAValidIdentityNumber() {
		Trips.signIn();
		Intent picker = new Intent().putExtra("personlist", new ArrayList<Person>()).putExtra("zhu", 1);
		TrainPersonListActivity persons = Robolectric.buildActivity(TrainPersonListActivity.class, picker).setup().get();
		LinearLayout rows = persons.findViewById(R.id.person_list_layout);
		Trips.until(() -> rows.getChildCount() == 1);

		TrainAddPersonActivity add = Trips.open(persons, R.id.add_person_layout, TrainAddPersonActivity.class);
		Trips.type(add, R.id.person_name_edit, "李四");
		Trips.type(add, R.id.person_phone_edit, "13900000000");
		Trips.type(add, R.id.person_idcard_edit, "110105194912310021");
		add.findViewById(R.id.confirm_btn).performClick();
		assertNotEquals("添加成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, server.store.list("viators").size());

		Trips.type(add, R.id.person_idcard_edit, "110105194912310046");
		add.findViewById(R.id.confirm_btn).performClick();
		Trips.until(add::isFinishing);
		assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
		assertEquals("李四", server.store.find("viators", "card_no", "110105194912310046").get("name").getAsString());
	}
}
