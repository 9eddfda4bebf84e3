/*
 * Shows the about screen, with the version code read through Preferences and rows leading to
 * update checking, help, feedback and the user agreement. An update panel with update and cancel
 * buttons is wired here. The version data it uses (versionInfo, localVersion, serverVersion) is
 * stored by code outside the class through the public field and the static setters. openUpdateUrl
 * hands a URL to whatever installed activity can view it.
 */
package com.landarex.app.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.version;
import com.landarex.app.utils.Preferences;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.AgreementClickListener;
import unnamed.CheckNewAppClickListener;
import unnamed.FeedbackClickListener;
import unnamed.FinishActivityClickListener;
import unnamed.HelpListClickListener;
import unnamed.HideBannerClickListener;
import unnamed.HidePanelClickListener2;
import unnamed.NoOpClickListener3;
import unnamed.OpenUpdateUrlClickListener;
import unnamed.VersionCheckCallBack;

/**
 * 关于：版本、检查更新、帮助、意见反馈、用户协议
 */
public class UserAboutActivity extends FLActivity {
	/**
	 * Null until something assigns it.
	 */
	public version versionInfo;
	private View updateLayout;
	private int localVersion;
	/**
	 * Kept as a string, unlike the int localVersion, and has no getter here.
	 */
	private String serverVersion;

	public CallBack versionCallBack = new VersionCheckCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_about);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new FinishActivityClickListener(this));
		updateLayout = findViewById(R.id.llayoutUpdate);
	}

	@Override
	public void bindListener() {
		findViewById(R.id.llayoutCheck).setOnClickListener(new CheckNewAppClickListener(this));
		findViewById(R.id.llayoutHelp).setOnClickListener(new HelpListClickListener(this));
		findViewById(R.id.llayoutFeedback).setOnClickListener(new FeedbackClickListener(this));
		findViewById(R.id.llayoutAgreement).setOnClickListener(new AgreementClickListener(this));
		updateLayout.setOnClickListener(new HideBannerClickListener(this));
		// The box inside the panel has its own listener, so taps on the box go to it and not to
		// the panel behind it.
		findViewById(R.id.llayoutUpdateBox).setOnClickListener(new NoOpClickListener3(this));
		findViewById(R.id.btnUpdate).setOnClickListener(new OpenUpdateUrlClickListener(this));
		findViewById(R.id.btnCancel).setOnClickListener(new HidePanelClickListener2(this));
	}

	@Override
	public void ensureUi() {
		((TextView) findViewById(R.id.textVersion)).setText("版本号：" + Preferences.getVersionCode(this));
	}

	public static View getUpdateLayout(UserAboutActivity activity) {
		return activity.updateLayout;
	}

	/** Opens the download page of the new version. */
	public static void openUpdateUrl(UserAboutActivity activity, String url) {
		// Uri.parse throws NullPointerException on a null url, and startActivity throws
		// ActivityNotFoundException when no installed app can view the URI.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static int getLocalVersion(UserAboutActivity activity) {
		return activity.localVersion;
	}

	public static void setLocalVersion(UserAboutActivity activity, int localVersion) {
		activity.localVersion = localVersion;
	}

	public static void setServerVersion(UserAboutActivity activity, String serverVersion) {
		activity.serverVersion = serverVersion;
	}
}
