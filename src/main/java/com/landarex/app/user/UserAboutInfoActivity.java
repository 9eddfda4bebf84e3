/*
 * Shows a text page loaded from the server. ensureUi puts up a loading layout and calls
 * get_service with callBack, which is built with this activity, and getContentText exposes the
 * view the text goes into.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.AboutInfoFinishClickListener;
import unnamed.AboutInfoCallBack;

/**
 * 用户须知
 */
public class UserAboutInfoActivity extends FLActivity {
	private TextView contentText;

	public CallBack callBack = new AboutInfoCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_about_info);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new AboutInfoFinishClickListener(this));
		contentText = (TextView) findViewById(R.id.textContent);
	}

	@Override
	public void ensureUi() {
		// The loading layout goes up before the request is sent.
		showLoadingLayout("努力加载……");
		new Api(callBack, mApp).get_service();
	}

	public static TextView getContentText(UserAboutInfoActivity activity) {
		return activity.contentText;
	}
}
