/*
 * Shows bank cards in a pull-to-refresh list and wires the back and add-card buttons to listeners
 * built with this activity. onCreate sets the layout and finds the views, and onResume then either
 * builds the CardList or reloads it.
 */
package com.landarex.app.user;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.CardList;
import com.landarex.app.widget.FLActivity;

import unnamed.MyCardsAddCardClickListener;
import unnamed.MyCardsCloseListener;

/**
 * 我的银行卡：列表、删除，添加银行卡
 */
public class UserAccountsMycardsActivity extends FLActivity {
	private PullToRefreshListView listView;
	private CardList cardList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_accounts_mycards);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new MyCardsCloseListener(this));
		findViewById(R.id.btnAdd).setOnClickListener(new MyCardsAddCardClickListener(this));
		listView = (PullToRefreshListView) findViewById(R.id.listview);
	}

	/** Shows the cards, again after a card was added. */
	@Override
	protected void onResume() {
		super.onResume();
		// onCreate has already run linkUiVar, so listView is set here. The first resume builds the
		// list, and each later resume calls refresh on the same CardList instead of putting a
		// second one on the view.
		if (cardList == null) {
			cardList = new CardList(listView, this);
		} else {
			cardList.refresh();
		}
	}
}
