/*
 * Pull-to-refresh list of the user's bank cards. Construction stores the app and starts the load.
 * asyncData requests the cards through callBack, and matchListItem shows each Card's bank, number
 * and holder name with a delete button. The public app callback reloads the list after a delete.
 */
package com.landarex.app.list;

import android.app.Activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.Card;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.CardDeleteCallBack;
import unnamed.CardDeleteListener;
import unnamed.CardListLoadCallBack;
import unnamed.CardListNoopListener;

/**
 * The user's bank cards, each with a delete button.
 */
public class CardList extends MSPullListView {
	private MainApplication mainApp;
	/** the reply to a delete, which reloads the list */
	public CallBack app = new CardDeleteCallBack(this);
	/**
	 * Receives the card list that get_bank2 returns.
	 */
	CallBack callBack = new CardListLoadCallBack(this);

	public CardList(PullToRefreshListView listView, Activity activity) {
		super(listView, 2, activity);
		mainApp = ((FLActivity) activity).mApp;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
	}

	@Override
	public MSListViewItem matchListItem(Object data, int position) {
		// Any data that is not a Card yields no row.
		if (!(data instanceof Card)) {
			return null;
		}
		Card card = (Card) data;
		// A tap on the row goes to CardListNoopListener; only the delete button acts on the card.
		MSListViewItem item = new MSListViewItem(position, mActivity, R.layout.list_item_card, new CardListNoopListener(this));
		item.add(new MSListViewParam(R.id.textBank, card.bank, true));
		item.add(new MSListViewParam(R.id.textCardNo, card.cardNo, true));
		item.add(new MSListViewParam(R.id.textName, card.realName, true));
		MSListViewParam delete = new MSListViewParam(R.id.btnDelete, "删除", true);
		// The delete listener gets the card it must remove.
		delete.setOnclickLinstener(new CardDeleteListener(this, card));
		item.add(delete);
		return item;
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		new Api(callBack, mainApp).get_bank2();
	}

	/**
	 * Returns the list's MainApplication, despite the getter's name.
	 */
	public static MainApplication getToken(CardList list) {
		return list.mainApp;
	}
}
