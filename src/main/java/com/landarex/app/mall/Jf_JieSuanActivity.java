/*
 * Runs checkout for the items ticked in the cart. It collects the ids of cart entries marked
 * isclick "1" from DataUtil into xxx and starts SubmitOrderThread only if there are any.
 * initjsview, run once setZx has stored a result, splits the returned lines by goods type and buy
 * type, totals them and shows shipping. refreshDeliveryAndPay runs in onCreate and again on every
 * onResume to show the address and payment choices held in DataUtil. onActivityResult handles
 * request code 10 and, on "success", opens an order list chosen by DataUtil.getCategory().
 */
package com.landarex.app.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.landarex.app.R;
import com.landarex.app.type.Jf_JsZx;
import com.landarex.app.type.Jf_Sp_Cart;
import com.landarex.app.type.Ordersub;
import com.landarex.app.type.VipLev;
import com.landarex.app.user.UserOrderExchangeListActivity;
import com.landarex.app.user.UserOrderFligthsListActivity;
import com.landarex.app.user.UserOrderHotelListActivity;
import com.landarex.app.user.UserOrderResListActivity;
import com.landarex.app.user.UserOrderTakeoutListActivity;
import com.landarex.app.user.UserOrderTrainListActivity;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.utils.PxAndDip;
import com.landarex.app.widget.FLActivity;
import com.landarex.common.adapter.Jf_JsZxAdapter;
import com.mslibs.api.CallBack;

import java.util.ArrayList;
import java.util.List;

import unnamed.SettlementHandler;
import unnamed.PayCallback;
import unnamed.SettlementBackClickListener;
import unnamed.DeliveryClickListener;
import unnamed.PayTypeClickListener;
import unnamed.SubmitClickListener2;
import unnamed.SubmitOrderThread;
import unnamed.PayResultThread;

/**
 * 结算页面
 */

public class Jf_JieSuanActivity extends FLActivity {

	ArrayList<Jf_Sp_Cart> cartList; // 购物车
	/**
	 * flist and slist split lines by goodtype "1" and "2", dlist and plist by buyType "1" and "2".
	 * All four stay null until initjsview runs with a non-null zx.
	 */
	private List<Jf_Sp_Cart> flist, slist, plist, dlist;
	private ListView flistView, slistView;
	private Jf_JsZxAdapter fadapter, sadapter;
	LinearLayout psLy, payLy;
	private Jf_JsZx zx;
	private LayoutInflater inflater;
	private TextView fpsTxt, spsTxt, spriceTxt, xpriceTxt, dizhTxt, zfTxt;
	private EditText bzText;
	private Button jsBtn;

	/**
	 * Set to "1" when the first or second goods-type list has items, and read through getIfqu and
	 * getIfpt.
	 */
	private String ifqu = "0";
	private String ifpt = "0";
	private String addrid = "";
	private String ids = "";
	/**
	 * Copied from zx; item2 is the text shown as shipping.
	 */
	private String item1, item2;
	String item3 = "", item4 = "";
	int fpsc = 0;
	Button fh = null;
	int spsc = 0;
	/**
	 * Comma-separated ids of the ticked cart entries, with no trailing comma.
	 */
	public String xxx = "";
	/**
	 * totalPrice is the sum of price × num for buyType "2" lines. vb and vc are whole-number sums
	 * for buyType "1" lines in flist and slist.
	 */
	public double totalPrice = 0;
	public int vb = 0;
	public int vc = 0;
	public Ordersub order = null;
	public VipLev vipLev;
	public String orderNo = "";

	/**
	 * The handler and the pay callback both receive this activity.
	 */
	public Handler handler = new SettlementHandler(this);

	public CallBack callback = new PayCallback(this);

	// 静态访问方法
	public static TextView getSpriceTxt(Jf_JieSuanActivity activity) {
		return activity.spriceTxt;
	}

	public static TextView getXpriceTxt(Jf_JieSuanActivity activity) {
		return activity.xpriceTxt;
	}

	public static TextView getDizhTxt(Jf_JieSuanActivity activity) {
		return activity.dizhTxt;
	}

	public static EditText getBzText(Jf_JieSuanActivity activity) {
		return activity.bzText;
	}

	public static void setZx(Jf_JieSuanActivity activity, Jf_JsZx value) {
		activity.zx = value;
	}

	public static void setAddrid(Jf_JieSuanActivity activity, String value) {
		activity.addrid = value;
	}

	public static String getAddrid(Jf_JieSuanActivity activity) {
		return activity.addrid;
	}

	public static String getIds(Jf_JieSuanActivity activity) {
		return activity.ids;
	}

	public static String getIfqu(Jf_JieSuanActivity activity) {
		return activity.ifqu;
	}

	public static String getIfpt(Jf_JieSuanActivity activity) {
		return activity.ifpt;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jf_jiesuancenter);
		inflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
		// On this first call flist is still null, so when a type-1 address exists the shipping
		// text shows "0" until initjsview runs.
		refreshDeliveryAndPay();
	}

	@Override
	public void linkUiVar() {
		cartList = DataUtil.getCartlist();

		flistView = (ListView) this.findViewById(R.id.swlistview);
		slistView = (ListView) this.findViewById(R.id.fwlistview);
		fpsTxt = (TextView) this.findViewById(R.id.swjftext);
		spsTxt = (TextView) this.findViewById(R.id.fwjftext);
		spriceTxt = (TextView) this.findViewById(R.id.moneytext);
		xpriceTxt = (TextView) this.findViewById(R.id.yunfeitext);
		psLy = (LinearLayout) this.findViewById(R.id.sendllayout);
		payLy = (LinearLayout) this.findViewById(R.id.payllayout);
		dizhTxt = (TextView) this.findViewById(R.id.adresstext);
		zfTxt = (TextView) this.findViewById(R.id.paytype);
		bzText = (EditText) this.findViewById(R.id.orderbz);
		jsBtn = (Button) this.findViewById(R.id.suborderbutton);

		fadapter = new Jf_JsZxAdapter(mContext);
		sadapter = new Jf_JsZxAdapter(mContext);
		flistView.setAdapter(fadapter);
		slistView.setAdapter(sadapter);
		if (cartList != null) {
			// Example: entries with ids 5, 7 and 9 and isclick "1", "0" and "1" build "5,9," and
			// then "5,9".
			for (int i = 0; i < cartList.size(); i++) {
				Jf_Sp_Cart cart1 = cartList.get(i);
				if ("1".equals(cart1.getIsclick())) {
					xxx = xxx + cart1.getShoppingcartId() + ",";
				}
			}
			if (xxx.length() > 0) {
				xxx = xxx.substring(0, xxx.length() - 1);
			}
		}

		ImageView jiesuanctivityexitbtn = (ImageView) findViewById(R.id.btnBack);
		jiesuanctivityexitbtn.setOnClickListener(new SettlementBackClickListener(
				this));
	}

	@Override
	public void bindListener() {
		psLy.setOnClickListener(new DeliveryClickListener(this));
		payLy.setOnClickListener(new PayTypeClickListener(this));
		jsBtn.setOnClickListener(new SubmitClickListener2(this));
	}

	@Override
	public void ensureUi() {
		// With nothing ticked, only a toast appears and no order request starts.
		if (xxx.length() > 0) {
			new SubmitOrderThread(this).start();
		} else {
			Toast.makeText(mActivity, "没有哦", 3000).show();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-reads the DataUtil choices whenever the screen returns to the foreground.
		refreshDeliveryAndPay();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Does nothing if zx is null. ids, totalPrice, vb and vc are not reset, so every call adds to
	 * their earlier values.
	 */
	public void initjsview() {
		if (zx != null) {
			item1 = zx.getItem1();
			item2 = zx.getItem2();
			flist = new ArrayList<Jf_Sp_Cart>();
			slist = new ArrayList<Jf_Sp_Cart>();
			dlist = new ArrayList<Jf_Sp_Cart>();
			plist = new ArrayList<Jf_Sp_Cart>();
			List<Jf_Sp_Cart> clist = zx.getClist();

			if (clist != null && clist.size() > 0) {
				for (int i = 0; i < clist.size(); i++) {
					Jf_Sp_Cart cart = clist.get(i);
					ids += cart.getShoppingcartId() + ",";
					// A line can go into one buy-type list and one goods-type list; lines with
					// other codes are skipped by those checks.
					if ("1".equals(cart.getBuyType())) {
						dlist.add(cart);
					}
					if ("2".equals(cart.getBuyType())) {
						plist.add(cart);
					}
					if ("1".equals(cart.getGoodtype())) {
						flist.add(cart);
					}
					if ("2".equals(cart.getGoodtype())) {
						slist.add(cart);
					}
				}
				if (ids.length() > 0) {
					ids = ids.substring(0, ids.length() - 1);
				}

				if (flist != null && flist.size() > 0) {
					ifqu = "1";
					fadapter.setDataChange(flist);
					LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) flistView
							.getLayoutParams();
					params1.height = (int) (flist.size() * PxAndDip
							.getRawSize(inflater, 1, 100));
					flistView.setLayoutParams(params1);
				}
				if (slist != null && slist.size() > 0) {
					ifpt = "1";
					sadapter.setDataChange(slist);
					LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) slistView
							.getLayoutParams();
					params1.height = (int) (slist.size() * PxAndDip
							.getRawSize(inflater, 1, 100));
					slistView.setLayoutParams(params1);
				}

				if (plist != null && plist.size() > 0) {
					for (int i = 0; i < plist.size(); i++) {

						// Double.valueOf and Integer.valueOf throw on non-numeric text. Example:
						// price "12.50" and num "2" add 25.0.
						totalPrice = totalPrice
								+ (Double.valueOf(plist.get(i).getPrice()) * (Integer
										.valueOf(plist.get(i).getNum())));

					}
				}

				if (flist != null && flist.size() > 0) {
					for (int i = 0; i < flist.size(); i++) {
						if ("1".equals(flist.get(i).getBuyType())) {
							// The cast applies to vb plus this line's amount, so the fraction is
							// dropped at each step. Example: vb 0, price 3.5, num 3 gives 10.5,
							// which becomes 10.
							vb = (int) (vb + Double.valueOf(flist.get(i)
									.getPrice())
									* (Double.valueOf(flist.get(i).getNum())));
						}
					}
				}
				if (slist != null && slist.size() > 0) {
					for (int i = 0; i < slist.size(); i++) {
						if ("1".equals(slist.get(i).getBuyType())) {
							vc = (int) (vc + Double.valueOf(slist.get(i)
									.getPrice())
									* (Double.valueOf(slist.get(i).getNum())));
						}
					}
				}
				fpsTxt.setText(vb + "");
				spsTxt.setText(vc + "");
				// Two decimals using the default locale, so 25.0 shows as "25.00".
				spriceTxt.setText(String.format("%.2f", totalPrice) + "");
				// Same address display as refreshDeliveryAndPay, except that addrid is not set
				// here.
				switch (DataUtil.getGettype()) {
				case 1:
					if (DataUtil.getAdr() != null) {
						dizhTxt.setText(DataUtil.getAdr().getProvince()
								+ DataUtil.getAdr().getCity()
								+ DataUtil.getAdr().getDistrict()
								+ DataUtil.getAdr().getStreet());
					}
					break;

				case 2:
					if (DataUtil.getJz() != null) {
						dizhTxt.setText(DataUtil.getJz().getAdr()
								+ DataUtil.getJz().getPho());
						xpriceTxt.setText("0");
					}

					break;

				default:

					break;
				}
				// item2 is shown as shipping only when there are goodtype "1" lines and gettype is
				// not 2; otherwise shipping is "0".
				if (flist != null && flist.size() > 0
						&& DataUtil.getGettype() != 2) {
					xpriceTxt.setText(item2);
				} else {
					xpriceTxt.setText("0");
				}

			}
		}
	}

	// 刷新收货地址、运费和支付方式
	private void refreshDeliveryAndPay() {
		// Gettype 1 shows the DataUtil address and records its id in addrid. Gettype 2 shows
		// getJz's address and phone joined together, with shipping "0". Any other value leaves
		// both fields as they are.
		switch (DataUtil.getGettype()) {
		case 1:
			if (DataUtil.getAdr() != null) {
				dizhTxt.setText(DataUtil.getAdr().getProvince()
						+ DataUtil.getAdr().getCity()
						+ DataUtil.getAdr().getDistrict()
						+ DataUtil.getAdr().getStreet());
				addrid = DataUtil.getAdr().getId() + "";
				// Shipping takes item2 only after initjsview has filled flist.
				if (flist != null && flist.size() > 0) {
					xpriceTxt.setText(item2);
				} else {
					xpriceTxt.setText("0");
				}
			}
			break;

		case 2:
			if (DataUtil.getJz() != null) {
				dizhTxt.setText(DataUtil.getJz().getAdr()
						+ DataUtil.getJz().getPho());
				xpriceTxt.setText("0");
			}

			break;

		default:

			break;
		}

		// Pay types 1 to 3 get labels; any other value keeps the current text.
		switch (DataUtil.getPaytype()) {

		case 1:
			zfTxt.setText("支付宝");
			break;
		case 2:
			zfTxt.setText("微信");
			break;
		case 3:
			zfTxt.setText("银联");
			break;

		default:
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 10 is handled; for it, data and its extras must be non-null.
		switch (requestCode) {

		case 10:
		{
			String result = data.getExtras().getString("pay_result");
			/*
			 * 如果返回码是"cancel",就表示用户放弃了支付 如果返回码是"success",就表示交易支付成功 如果返回码是"fail",就表示交易支付失败
			 */
			if (result.equalsIgnoreCase("success")) {

				Intent in = new Intent();

				// Categories 0 to 5 each open an order list screen, and 6 starts PayResultThread.
				// "fail", "cancel" and any other result do nothing.
				switch (DataUtil.getCategory()) {
				case 0:
					in.setClass(mActivity, UserOrderResListActivity.class);
					mActivity.startActivity(in);
					break;
				case 1:
					in.setClass(mActivity, UserOrderTakeoutListActivity.class);
					mActivity.startActivity(in);
					break;
				case 2:
					in.setClass(mActivity, UserOrderTrainListActivity.class);
					mActivity.startActivity(in);
					break;
				case 3:
					in.setClass(mActivity, UserOrderFligthsListActivity.class);
					mActivity.startActivity(in);
					break;
				case 4:
					in.setClass(mActivity, UserOrderHotelListActivity.class);
					mActivity.startActivity(in);
					break;
				case 5:
					in.setClass(mActivity, UserOrderExchangeListActivity.class);
					mActivity.startActivity(in);
					break;
				case 6:
					new PayResultThread(Jf_JieSuanActivity.this).start();
					break;

				default:
					break;
				}

			} else if (result.equalsIgnoreCase("fail")) {
			} else if (result.equalsIgnoreCase("cancel")) {
			}

		}
			break;

		default:
			break;
		}

	}

}
