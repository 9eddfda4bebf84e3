/*
 * Passenger picker for international flights. ensureUi shows a loading layout and requests the
 * list through Api.internationalViatorList with listCallback. setCertification draws whatever list
 * it is given into personLayout. Each row carries a select-toggle listener and a delete listener,
 * both built with this activity, the list and the row's index. An InPersonAddReceiver for
 * "in.person.add" is registered in onCreate and unregistered in onDestroy.
 */
package com.landarex.app.flights;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.FlightsPerson;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.InPersonAddClickListener;
import unnamed.InPersonAddReceiver;
import unnamed.InPersonDeleteCallBack;
import unnamed.InPersonListCallBack;
import unnamed.InPersonListCloseListener;
import unnamed.InPersonSelectConfirmListener;
import unnamed.PersonDeleteClickListener;
import unnamed.PersonSelectToggleListener;

/**
 * 国际机票的乘机人：选择、删除、新增；确定后以 flights.in.person 广播选中的乘机人
 */
public class FlightsInPersonListActivity extends FLActivity {
	private LinearLayout personLayout;
	private LinearLayout addLayout;
	private Button confirmButton;
	private LayoutInflater inflater;
	/**
	 * Starts empty; getPersons returns this same object, not a copy.
	 */
	private ArrayList<FlightsPerson> persons = new ArrayList<FlightsPerson>();
	private BroadcastReceiver receiver;
	public CallBack listCallback = new InPersonListCallBack(this);
	public CallBack deleteCallback = new InPersonDeleteCallBack(this);

	public static ArrayList<FlightsPerson> getPersons(FlightsInPersonListActivity activity) {
		return activity.persons;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flights_person_select);
		// Set before ensureUi starts the request, so it is ready whenever setCertification runs.
		inflater = getLayoutInflater();
		linkUiVar();
		bindListener();
		ensureUi();

		receiver = new InPersonAddReceiver(this);
		registerReceiver(receiver, new IntentFilter("in.person.add"));
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.close_btn)).setOnClickListener(new InPersonListCloseListener(this));
		personLayout = (LinearLayout) findViewById(R.id.person_layout);
		addLayout = (LinearLayout) findViewById(R.id.person_add_layout);
		confirmButton = (Button) findViewById(R.id.confirm_btn);
	}

	@Override
	public void bindListener() {
		addLayout.setOnClickListener(new InPersonAddClickListener(this));
		confirmButton.setOnClickListener(new InPersonSelectConfirmListener(this));
	}

	@Override
	public void ensureUi() {
		showLoadingLayout("努力加载……");
		new Api(listCallback, mApp).internationalViatorList();
	}

	/** 每位乘机人一行：点行选中或取消，点删除删去 */
	public void setCertification(ArrayList<FlightsPerson> list) {
		// Rows are rebuilt from scratch on each call; an empty list leaves personLayout empty.
		personLayout.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			View row = inflater.inflate(R.layout.list_item_flights_person, null);
			((TextView) row.findViewById(R.id.textname)).setText(list.get(i).getName());
			((TextView) row.findViewById(R.id.textidcard)).setText("证件  " + list.get(i).getCredentials_num());
			ImageView icon = (ImageView) row.findViewById(R.id.person_select_icon);
			// An entry with getSelect() equal to 1 gets widget_icon_select_o; any other value gets
			// widget_icon_select_n.
			icon.setBackgroundResource(list.get(i).getSelect() == 1 ? R.drawable.widget_icon_select_o : R.drawable.widget_icon_select_n);
			// The listener receives the icon view and the index i into list, not the person
			// object. Rows therefore point at the right person only while list keeps this order
			// until the next rebuild.
			row.findViewById(R.id.llayout).setOnClickListener(new PersonSelectToggleListener(this, list, i, icon));
			View delete = row.findViewById(R.id.person_delete);
			// The delete control is forced visible here, whatever the layout's default is.
			delete.setVisibility(View.VISIBLE);
			delete.setOnClickListener(new PersonDeleteClickListener(this, list, i));
			personLayout.addView(row);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the registerReceiver call in onCreate; unregistering without that registration
		// throws IllegalArgumentException.
		unregisterReceiver(receiver);
	}
}
