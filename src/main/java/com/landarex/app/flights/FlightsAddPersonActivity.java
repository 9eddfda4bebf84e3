/*
 * Screen for entering one international-flight passenger. linkUiVar finds the name, gender, birth,
 * country, card type, card number, validity and place views. bindListener then attaches a gender
 * listener and a submit listener, each built with this activity. The static getters let code
 * outside the class that holds only the activity reference read those private views. ensureUi is
 * not overridden here, so FLActivity's version runs at the end of onCreate.
 */
package com.landarex.app.flights;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.BackClickListener;
import unnamed.FlightsAddPersonCallBack;
import unnamed.FlightsAddPersonGenderListener;
import unnamed.FlightsAddPersonSubmitListener;

/**
 * 新增国际机票乘机人：英文姓名（姓/名）、性别、出生日期、国籍、证件、证件有效期、签发地；保存后广播 in.person.add
 */
public class FlightsAddPersonActivity extends FLActivity {
	private EditText nameEdit, birthEdit, countryEdit, cardTypeEdit, cardNoEdit, validEdit, placeEdit;
	private TextView genderView;
	private Button saveButton;
	/**
	 * Built when the activity object is constructed, before onCreate runs, so at that moment every
	 * view field reachable through the getters below is still null.
	 */
	public CallBack callBack = new FlightsAddPersonCallBack(this);

	/**
	 * Returns null until linkUiVar has run; the same holds for every getter below.
	 */
	public static EditText getNameEdit(FlightsAddPersonActivity a) {
		return a.nameEdit;
	}

	public static EditText getBirthEdit(FlightsAddPersonActivity a) {
		return a.birthEdit;
	}

	public static EditText getCountryEdit(FlightsAddPersonActivity a) {
		return a.countryEdit;
	}

	public static EditText getCardTypeEdit(FlightsAddPersonActivity a) {
		return a.cardTypeEdit;
	}

	public static EditText getCardNoEdit(FlightsAddPersonActivity a) {
		return a.cardNoEdit;
	}

	public static EditText getValidEdit(FlightsAddPersonActivity a) {
		return a.validEdit;
	}

	public static EditText getPlaceEdit(FlightsAddPersonActivity a) {
		return a.placeEdit;
	}

	public static TextView getGenderView(FlightsAddPersonActivity a) {
		return a.genderView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flights_person_add);
		// linkUiVar must come before bindListener. bindListener dereferences genderView and
		// saveButton, and would throw NullPointerException if they were still null.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.close_btn)).setOnClickListener(new BackClickListener(this));
		nameEdit = (EditText) findViewById(R.id.person_name_edit);
		genderView = (TextView) findViewById(R.id.person_gender_text);
		birthEdit = (EditText) findViewById(R.id.person_birth_edit);
		countryEdit = (EditText) findViewById(R.id.person_country_edit);
		cardTypeEdit = (EditText) findViewById(R.id.person_card_type_edit);
		cardNoEdit = (EditText) findViewById(R.id.person_card_no_edit);
		validEdit = (EditText) findViewById(R.id.person_valid_edit);
		placeEdit = (EditText) findViewById(R.id.person_place_edit);
		saveButton = (Button) findViewById(R.id.confirm_btn);
	}

	@Override
	public void bindListener() {
		genderView.setOnClickListener(new FlightsAddPersonGenderListener(this));
		saveButton.setOnClickListener(new FlightsAddPersonSubmitListener(this));
	}
}
