/*
 * Shows the member's points-mall cart: one row per Jf_Sp_Cart, with a select toggle, minus and
 * plus buttons, and a closing row for the string "add". asyncData starts a CartLoadThread, and
 * cartList is read and replaced through the static getter and setter. matchListItem also records
 * each row's long-press listener in longClicks by position. The list-wide long-press listener from
 * ensureUi is built with this list. setsendbroadcast sends the "jf.cart" intent.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.type.Jf_Sp_Cart;
import com.landarex.app.widget.FLActivity;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.util.ArrayList;

import unnamed.CartDecreaseClick;
import unnamed.CartIncreaseClick;
import unnamed.CartItemLongClick;
import unnamed.CartItemToggleClick;
import unnamed.CartListHandler;
import unnamed.CartListNoOpClick;
import unnamed.CartLoadThread;
import unnamed.CartRowLongPressListener;

/**
 * 购物车: the member's cart rows with their selection, ± and a long press to delete. cartData "1"
 * marks every row selected, "0" none; each change goes to DataUtil and out as "jf.cart".
 */
public class Jf_CartList extends MSPullListView {
	public Handler handler = new CartListHandler(this);
	public String cartData;
	private ArrayList<Jf_Sp_Cart> cartList;
	private MainApplication app;
	private View.OnClickListener itemClickListener;
	/** the long press of each row, by position */
	public ArrayList<View.OnLongClickListener> longClicks = new ArrayList<View.OnLongClickListener>();

	public Jf_CartList(PullToRefreshListView lv, Activity activity, String cartData) {
		super(lv, 2, activity);
		// The activity must be an FLActivity or this cast throws.
		app = ((FLActivity) activity).mApp;
		this.cartData = cartData;
		initStart();
	}

	public static ArrayList<Jf_Sp_Cart> getCartList(Jf_CartList list) {
		return list.cartList;
	}

	public static void setCartList(Jf_CartList list, ArrayList<Jf_Sp_Cart> cartList) {
		list.cartList = cartList;
	}

	public static MainApplication getUser(Jf_CartList list) {
		return list.app;
	}

	/** Tells the cart screen that the rows or their selection changed. */
	public void setsendbroadcast() {
		mActivity.sendBroadcast(new Intent("jf.cart"));
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new CartListNoOpClick(this);
		// One long-press listener for the whole list view, set once here and built with this list,
		// so it can reach longClicks.
		getRefreshableView().setOnItemLongClickListener(new CartRowLongPressListener(this));
	}

	@Override
	public MSListViewItem matchListItem(Object dataObj, int position) {
		MSListViewItem item = null;
		if (position == 0) {
			// Matching row 0 starts a new pass, so longClicks is rebuilt each time; index i holds
			// row i's listener only when rows are matched in order from 0.
			longClicks.clear();
		}
		if (dataObj instanceof Jf_Sp_Cart) {
			Jf_Sp_Cart cart = (Jf_Sp_Cart) dataObj;
			item = new MSListViewItem(position, mActivity, R.layout.list_item_jf_cart, itemClickListener);
			MSListViewParam pic = new MSListViewParam(R.id.cart_pic, R.drawable.icon_null, true);
			pic.setImgAsync(true, mContext);
			pic.setItemResizeTag(cart.getPic(), 80, 80);
			item.add(pic);
			item.add(new MSListViewParam(R.id.cart_name, cart.getName(), true));
			item.add(new MSListViewParam(R.id.cart_spec, cart.getColor() + " " + cart.getSpec(), true));
			// buy type 1 is paid in points, 2 in cash
			item.add(new MSListViewParam(R.id.cart_price, cart.getPrice() + ("1".equals(cart.getBuyType()) ? "积分" : "元"), true));
			item.add(new MSListViewParam(R.id.cart_num, cart.getNum(), true));
			// The selected icon shows only when isclick is "1"; any other value, null included,
			// shows the unselected one.
			MSListViewParam select = new MSListViewParam(R.id.cart_select,
					"1".equals(cart.getIsclick()) ? R.drawable.widget_icon_select_o : R.drawable.widget_icon_select_n, true);
			// The toggle, minus, plus and long-press listeners each get the cart entry and its
			// position.
			select.setOnclickLinstener(new CartItemToggleClick(this, cart, position));
			item.add(select);
			MSListViewParam minus = new MSListViewParam(R.id.cart_minus, "-", true);
			minus.setOnclickLinstener(new CartDecreaseClick(this, cart, position));
			item.add(minus);
			MSListViewParam plus = new MSListViewParam(R.id.cart_plus, "+", true);
			plus.setOnclickLinstener(new CartIncreaseClick(this, cart, position));
			item.add(plus);
			longClicks.add(new CartItemLongClick(this, cart, position));
		} else if ("add".equals(dataObj)) {
			// the end of the cart
			item = new MSListViewItem(position, mActivity, R.layout.list_item_jf_cart_end, itemClickListener);
			// A null or empty cartList gives the empty-cart text; otherwise the row shows the
			// long-press hint.
			item.add(new MSListViewParam(R.id.cart_end, cartList == null || cartList.isEmpty() ? "购物车是空的" : "长按商品可删除", true));
			// A null entry keeps longClicks aligned with row positions, since the end row has no
			// long press.
			longClicks.add(null);
		}
		return item;
	}

	@Override
	public void asyncData() {
		// Each call starts another loading thread, even if one is still running.
		new CartLoadThread(this).start();
	}
}
