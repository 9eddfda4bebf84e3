/*
 * Shows a text page. ensureUi shows the loading layout and requests the content through Api, and
 * the reply goes to callBack, built with this activity during field setup. getContentView gives
 * code outside the class the private body text view.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.KInfoBackClickListener;
import unnamed.KInfoLoadCallBack;

/**
 * K币说明
 */
public class UserKInfoActivity extends FLActivity {
	private TextView contentText;

	public CallBack callBack = new KInfoLoadCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_k_info);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new KInfoBackClickListener(this));
		contentText = (TextView) findViewById(R.id.textContent);
	}

	@Override
	public void ensureUi() {
		showLoadingLayout("努力加载……");
		// Sent once per creation, from onCreate; coming back to the screen does not request it
		// again.
		new Api(callBack, mApp).getKInfo();
	}

	public static TextView getContentView(UserKInfoActivity activity) {
		return activity.contentText;
	}
}
