/*
 * Shows a rule text screen. onCreate inflates the layout, wires the header and the rule TextView,
 * shows a loading layout, then requests the rule through Api with a callback that holds this
 * activity. The callback reaches the private rule TextView through the static getRuleText
 * accessor.
 */
package com.landarex.app.mall;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.Rule;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.JiFengRuleCallBack;
import unnamed.JiFengRuleBackListener;

public class JiFengRuleActivity extends FLActivity {
	public Rule rule;
	String emptyText = "";
	/**
	 * Built while the activity is constructed, before linkUiVar assigns ruleText, so getRuleText
	 * returns null until onCreate has run.
	 */
	CallBack callBack = new JiFengRuleCallBack(this);
	TextView titleView;
	
	private TextView ruleText;
	
	public static TextView getRuleText(JiFengRuleActivity activity) {
		return activity.ruleText;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jifenrule);
		// Runs before the request is sent, so ruleText is already bound when the callback reads
		// it.
		linkUiVar();
		((FLActivity)mActivity).showLoadingLayout("努力加载……");
		new Api(callBack,mApp).getJfRule();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	public void linkUiVar() {
		ImageView backImage = (ImageView)findViewById(R.id.header_left);
		titleView = (TextView)findViewById(R.id.textNavbarTitle);
		titleView.setText("积分规则");
		backImage.setOnClickListener(new JiFengRuleBackListener(this));
		ruleText = (TextView)findViewById(R.id.jifeng_rule_text);
	}

	@Override
	public void ensureUi() {
	}

	@Override
	public void bindListener() {
	}

}
