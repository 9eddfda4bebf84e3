/*
 * Shows the shopping cart and the points its selected rows cost. ensureUi clears the shared cart
 * held by DataUtil, builds a Jf_CartList on the list view and starts CartLoadThread2. repushText
 * reads that same DataUtil cart and writes the physical total, the service total and the selected
 * count. A receiver for the "jf.cart" broadcast is registered after the UI is set up and
 * unregistered in onDestroy.
 */
package com.landarex.app.mall;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.Jf_CartList;
import com.landarex.app.type.Jf_Sp_Cart;
import com.landarex.app.type.VipLev;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.widget.FLActivity;
import com.mslibs.utils.MsStringUtils;

import java.util.List;

import unnamed.CartCheckoutListener;
import unnamed.CartCloseListener;
import unnamed.CartLoadThread2;
import unnamed.CartMessageHandler;
import unnamed.CartUpdateReceiver;
import unnamed.CartViewToggleListener;

/**
 * 购物车: the cart rows, the points the selected rows cost (physical and service) and checkout,
 * which first checks them against the member's points.
 */
public class Jf_CartActivity extends FLActivity {
	public VipLev vipLevel;
	public int toggleCount = 0;
	public PullToRefreshListView cartListView;
	public Handler handler = new CartMessageHandler(this);
	private TextView allMoneyText;
	private TextView swMoneyText;
	private TextView fwMoneyText;
	private TextView toggleText;
	private ImageView backButton;
	private BroadcastReceiver cartReceiver;

	public static TextView getAllMoneyText(Jf_CartActivity activity) {
		return activity.allMoneyText;
	}

	public static TextView getSwMoneyText(Jf_CartActivity activity) {
		return activity.swMoneyText;
	}

	public static TextView getFwMoneyText(Jf_CartActivity activity) {
		return activity.fwMoneyText;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jf_cartlist);
		linkUiVar();
		bindListener();
		ensureUi();
		// Registered only after ensureUi, so the list and the total texts exist before any
		// "jf.cart" broadcast can arrive. onDestroy undoes this registration.
		cartReceiver = new CartUpdateReceiver(this);
		registerReceiver(cartReceiver, new IntentFilter("jf.cart"));
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageView) findViewById(R.id.base_back);
		toggleText = (TextView) findViewById(R.id.cart_toggle);
		cartListView = (PullToRefreshListView) findViewById(R.id.cart_list);
		swMoneyText = (TextView) findViewById(R.id.cart_sw_money);
		fwMoneyText = (TextView) findViewById(R.id.cart_fw_money);
		allMoneyText = (TextView) findViewById(R.id.cart_all_money);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new CartCloseListener(this));
		toggleText.setOnClickListener(new CartViewToggleListener(this));
		allMoneyText.setOnClickListener(new CartCheckoutListener(this));
	}

	@Override
	public void ensureUi() {
		// Clears the shared cart before the new list is built. Until the cart is filled again,
		// repushText therefore sees null and shows 0, 0 and a count of 0, not rows left over from
		// before.
		DataUtil.setCartlist(null);
		new Jf_CartList(cartListView, mActivity, "0");
		new CartLoadThread2(this, this).start();
	}

	/** The count of selected rows and the physical and service points they cost. */
	public void repushText() {
		List<Jf_Sp_Cart> cart = DataUtil.getCartlist();
		int count = 0;
		int sw = 0;
		int fw = 0;
		if (cart != null) {
			for (Jf_Sp_Cart row : cart) {
				// Only rows whose isclick is "1" are counted. Any other value, null included,
				// skips the row.
				if (!"1".equals(row.getIsclick())) {
					continue;
				}
				count++;
				// Only buy type "1" adds points. Selected rows of any other buy type raise the
				// count but leave both totals unchanged.
				if ("1".equals(row.getBuyType())) {
					// Price times quantity, truncated toward zero by the int cast: price "12.5"
					// and num "3" give 37.5, so 37 points.
					int points = (int) (MsStringUtils.str2double(row.getPrice()) * MsStringUtils.str2double(row.getNum()));
					// Goods type "1" goes to the physical total and every other value goes to the
					// service total.
					if ("1".equals(row.getGoodtype())) {
						sw += points;
					} else {
						fw += points;
					}
				}
			}
		}
		swMoneyText.setText(String.valueOf(sw));
		fwMoneyText.setText(String.valueOf(fw));
		// The checkout label carries the number of selected rows, so two selected rows show
		// "去结算(2)".
		allMoneyText.setText("去结算(" + count + ")");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(cartReceiver);
	}
}
