/*
 * Screen that collects a new passenger's name, phone number and ID card number. onCreate inflates
 * the layout and then runs linkUiVar, bindListener and ensureUi in that order, because
 * bindListener and ensureUi use views that linkUiVar looks up.
 */
package com.landarex.app.train;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.AddPersonCallback;
import unnamed.AddPersonCancelClickListener;
import unnamed.AddPersonSubmitClickListener;

/**
 * 新增常用乘客（乘车人、入住人）：姓名、手机号、身份证号
 */
public class TrainAddPersonActivity extends FLActivity {
	private EditText nameEdit, phoneEdit, idCardEdit;
	private Button saveButton;
	private TextView titleView;
	/**
	 * Public CallBack built around this activity; other code reaches it through this field.
	 */
	public CallBack context = new AddPersonCallback(this);

	/**
	 * These static getters give code outside the class, holding only this activity, access to the
	 * private edit fields.
	 */
	public static EditText getNameEdit(TrainAddPersonActivity a) {
		return a.nameEdit;
	}

	public static EditText getPhoneEdit(TrainAddPersonActivity a) {
		return a.phoneEdit;
	}

	public static EditText getIdCardEdit(TrainAddPersonActivity a) {
		return a.idCardEdit;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_train_person_add);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.back)).setOnClickListener(new AddPersonCancelClickListener(this));
		titleView = (TextView) findViewById(R.id.title_text);
		nameEdit = (EditText) findViewById(R.id.person_name_edit);
		phoneEdit = (EditText) findViewById(R.id.person_phone_edit);
		idCardEdit = (EditText) findViewById(R.id.person_idcard_edit);
		saveButton = (Button) findViewById(R.id.confirm_btn);
	}

	@Override
	public void bindListener() {
		saveButton.setOnClickListener(new AddPersonSubmitClickListener(this));
	}

	/**
	 * Both extras default to 0, so the title changes only when type is not 1 and zhu is 1. For
	 * example, type 1 with zhu 1 keeps the layout's own title.
	 */
	@Override
	public void ensureUi() {
		// 从入住人列表进来时为新增入住人
		if (getIntent().getIntExtra("type", 0) != 1 && getIntent().getIntExtra("zhu", 0) == 1) {
			titleView.setText("新增入住人");
		}
	}
}
