/*
 * Shows one help answer. The title comes straight from the intent, while the body is requested
 * through Api and the reply goes to callBack, built with this activity. getContentText gives code
 * outside the class the private body view.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.Help3BackListener;
import unnamed.Help3LoadCallBack;

/**
 * 帮助：一个问题的解答
 */
public class UserHelp3Activity extends FLActivity {
	private TextView contentText;

	/**
	 * Created during field initialization, before onCreate runs, so it exists before ensureUi
	 * sends the request.
	 */
	public CallBack callBack = new Help3LoadCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_about_help_info3);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new Help3BackListener(this));
		contentText = (TextView) findViewById(R.id.textContent);
	}

	@Override
	public void ensureUi() {
		((TextView) findViewById(R.id.textTitle)).setText(getIntent().getStringExtra("title"));
		showLoadingLayout("努力加载……");
		// A missing "id" extra falls back to 0, and that 0 is still sent as the request id.
		new Api(callBack, mApp).get_title_content(getIntent().getIntExtra("id", 0));
	}

	public static TextView getContentText(UserHelp3Activity activity) {
		return activity.contentText;
	}
}
