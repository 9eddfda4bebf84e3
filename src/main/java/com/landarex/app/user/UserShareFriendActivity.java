/*
 * Shows the ways to invite friends and wires the back button and the friend row in linkUiVar.
 * bindListener and ensureUi are FLActivity's own, because this class does not override them.
 */
package com.landarex.app.user;

import android.os.Bundle;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;

import unnamed.ShareFriendBackClickListener;
import unnamed.ShareFriendContactClickListener;

/**
 * 邀请好友的方式：通讯录好友
 */
public class UserShareFriendActivity extends FLActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_share_friend);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new ShareFriendBackClickListener(this));
		findViewById(R.id.llayoutFriend).setOnClickListener(new ShareFriendContactClickListener(this));
	}
}
