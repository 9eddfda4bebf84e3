/*
 * Renders the paged, pull-to-refresh list of orders, turning each Jf_Order_LB into one row whose
 * status label, two action buttons and their click listeners depend on the order's status, type,
 * buy type and cancel/exchange flags. The superclass asks for data through asyncData, which starts
 * an OrderJfLoadThread. The superclass asks for each row through matchListItem, which builds the
 * row from MSListViewParam entries keyed by view id. The two constructor strings are kept for
 * other classes, which read them through static getters. The public handler and items fields are
 * exposed for outside code.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.type.Jf_Order_LB;
import com.landarex.app.widget.FLActivity;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.OrderJfCancelClickListener;
import unnamed.OrderJfCompletedExchangeClickListener;
import unnamed.OrderJfEvaluationTextClickListener;
import unnamed.OrderJfLoadThread;
import unnamed.OrderJfPayClickListener;
import unnamed.OrderJfRateClickListener;
import unnamed.OrderJfScHandler;
import unnamed.OrderJfScItemClickListener;
import unnamed.OrderJfUnratedExchangeClickListener;
import unnamed.OrderJfUnreceivedConfirmClickListener;
import unnamed.OrderJfUnreceivedExchangeClickListener;
import unnamed.OrderJfUnshippedConfirmClickListener;
import unnamed.OrderJfUnshippedExchangeClickListener;

public class OrderJfScList extends MSPullListView {

	/**
	 * Public so outside classes can fill it; matchListItem builds rows only for Jf_Order_LB
	 * objects.
	 */
	public ArrayList<Jf_Order_LB> items;
	private View.OnClickListener itemClickListener;
	private final String demo = "demo";
	private String firstArg;
	private String secondArg;
	private MainApplication app;
	/**
	 * Overwritten on every matchListItem call, so after rendering they hold the button texts of
	 * the last row built, not of any particular row.
	 */
	String leftButtonText = "";
	String rightButtonText = "";
	
	/**
	 * The activity must be an FLActivity, or the cast throws ClassCastException; initStart runs
	 * last so app and both strings are set before list setup begins.
	 */
	public OrderJfScList(PullToRefreshListView mList, Activity mActivity,String firstArg,String secondArg) {
		super(mList, 2, mActivity);
		app = ((FLActivity)mActivity).mApp;
		this.firstArg=firstArg;
		this.secondArg=secondArg;
		initStart();
	}

	/**
	 * Static accessors give the listener and thread classes access to the private constructor
	 * arguments.
	 */
	public static String getFirstArg(OrderJfScList list) {
		return list.firstArg;
	}

	public static String getSecondArg(OrderJfScList list) {
		return list.secondArg;
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Assigned before the superclass call, so any use of the page size during that setup sees
		// 10.
		mPerpage = 10; // 分页数量
		super.ensureUi();
		// Created after super.ensureUi(), so matchListItem gets a null item listener if rows are
		// built before ensureUi has run.
		itemClickListener = new OrderJfScItemClickListener(this);// 列表的点击事件处理
	}

@Override
	public MSListViewItem matchListItem(Object dataObj, int position) {
		MSListViewItem tmpItem = null;
		if (dataObj instanceof Jf_Order_LB) {
			Jf_Order_LB info = (Jf_Order_LB) dataObj;

			tmpItem = new MSListViewItem(position, mActivity, R.layout.jforder_list, itemClickListener);

			MSListViewParam tmpParam = new MSListViewParam(R.id.ordernum, info.getOrderSn(), true);
			tmpItem.add(tmpParam);
			
			// Holds the status label shown in orderstate; stays empty for status codes outside 0
			// to 8.
			String buttonStr="";
			
			//判断订单状态，展示不同信息
			if("0".equals(info.getStatus())){
				buttonStr="等待付款";
				
				leftButtonText="取消订单";
				rightButtonText="去支付";
				
				MSListViewParam mSButton1 = new MSListViewParam(R.id.btn_1,leftButtonText, true);
				MSListViewParam mSButton2 = new MSListViewParam(R.id.btn_2, rightButtonText, true);
				tmpItem.add(mSButton1);
				tmpItem.add(mSButton2);

				// Only status 0 gets the cancel and pay listeners; both buttons pass true.
				mSButton1.setOnclickLinstener(new OrderJfCancelClickListener(this, info));
				
				mSButton2.setOnclickLinstener(new OrderJfPayClickListener(this, info));
			}else if("1".equals(info.getStatus())){
				// Type "1" reads as awaiting shipment, any other type as awaiting use.
				if("1".equals(info.getType())){
					buttonStr="待发货";
				}else{
					buttonStr="待使用";
				}
				
				leftButtonText="申请退换";
				rightButtonText="确认收货";
				
				// Cleared when both cancel and exchange flags are "0", or for type "2" bought with
				// buy type "1"; e.g. canCancel "0", canExchange "1", type "2", buyType "1" fails
				// the first test, matches the second, and gives false.
				boolean canCancel = false;
				if("0".equals(info.getCanCancel()) && "0".equals(info.getCanExchange())){
					canCancel = false;
				}else if("2".equals(info.getType()) && "1".equals(info.getBuyType())){
					canCancel = false;
				}else{
					canCancel = true;
				}
				MSListViewParam mSButton1 = new MSListViewParam(R.id.btn_1,leftButtonText, canCancel);
				// For status 1 the confirm-receipt button gets false; for status 2 the same button
				// gets true.
				MSListViewParam mSButton2 = new MSListViewParam(R.id.btn_2, rightButtonText, false);
				tmpItem.add(mSButton1);
				tmpItem.add(mSButton2);

				mSButton1.setOnclickLinstener(new OrderJfUnshippedExchangeClickListener(this, info));
				
				mSButton2.setOnclickLinstener(new OrderJfUnshippedConfirmClickListener(this, info));
			}else if("2".equals(info.getStatus())){
				if("1".equals(info.getType())){
					buttonStr="待收货";
				}else{
					buttonStr="待使用";
				}
				leftButtonText="申请退换";
				rightButtonText="确认收货";
				
				boolean canCancel = false;
				if("0".equals(info.getCanCancel()) && "0".equals(info.getCanExchange())){
					canCancel = false;
				}else if("2".equals(info.getType()) && "1".equals(info.getBuyType())){
					canCancel = false;
				}else{
					canCancel = true;
				}
				
				MSListViewParam mSButton1 = new MSListViewParam(R.id.btn_1, leftButtonText, canCancel);
				MSListViewParam mSButton2 = new MSListViewParam(R.id.btn_2, rightButtonText, true);
				tmpItem.add(mSButton1);
				tmpItem.add(mSButton2);

				mSButton1.setOnclickLinstener(new OrderJfUnreceivedExchangeClickListener(this, info));
				
				mSButton2.setOnclickLinstener(new OrderJfUnreceivedConfirmClickListener(this, info));
				
			}else if("3".equals(info.getStatus())){
				buttonStr="待评价";
				
				leftButtonText="申请退换";
				rightButtonText="评价";
				
				// Unlike statuses 1 and 2, any type "2" order clears the flag here, whatever its
				// buy type.
				boolean canCancel = false;
				if("0".equals(info.getCanCancel()) && "0".equals(info.getCanExchange())){
					canCancel = false;
				}else if("2".equals(info.getType())){
					canCancel = false;
				}else{
					canCancel = true;
				}
				
				MSListViewParam mSButton1 = new MSListViewParam(R.id.btn_1,leftButtonText, canCancel);
				MSListViewParam mSButton2 = new MSListViewParam(R.id.btn_2, rightButtonText, true);
				tmpItem.add(mSButton1);
				tmpItem.add(mSButton2);

				mSButton1.setOnclickLinstener(new OrderJfUnratedExchangeClickListener(this, info));
				
				mSButton2.setOnclickLinstener(new OrderJfRateClickListener(this, info));
				}else if("4".equals(info.getStatus())){
					buttonStr="已完成";
					leftButtonText="申请退换";
					rightButtonText="";
					
					// Reversed default: only type "1" enables the exchange button, unless both the
					// cancel and exchange flags are "0"; btn_2 has empty text and no listener.
					boolean canCancel = false;
					if("0".equals(info.getCanCancel()) && "0".equals(info.getCanExchange())){
						canCancel = false;
					}else if("1".equals(info.getType())){
						canCancel = true;
					}else{
						canCancel = false;
					}
					MSListViewParam mSButton1 = new MSListViewParam(R.id.btn_1,leftButtonText, canCancel);
					MSListViewParam mSButton2 = new MSListViewParam(R.id.btn_2, rightButtonText, false);
					tmpItem.add(mSButton1);
					tmpItem.add(mSButton2);
					
					mSButton1.setOnclickLinstener(new OrderJfCompletedExchangeClickListener(this, info));
				}else if("5".equals(info.getStatus())){
					// Statuses 5 to 8 differ only in label: both buttons have empty text, get
					// false and get no listener.
					buttonStr="退款中";
					leftButtonText="";
					rightButtonText="";
					MSListViewParam mSButton1 = new MSListViewParam(R.id.btn_1,leftButtonText, false);
					MSListViewParam mSButton2 = new MSListViewParam(R.id.btn_2, rightButtonText, false);
					tmpItem.add(mSButton1);
					tmpItem.add(mSButton2);
				}else if("6".equals(info.getStatus())){
					buttonStr="退款成功";
					leftButtonText="";
					rightButtonText="";
					MSListViewParam mSButton1 = new MSListViewParam(R.id.btn_1,leftButtonText, false);
					MSListViewParam mSButton2 = new MSListViewParam(R.id.btn_2, rightButtonText, false);
					tmpItem.add(mSButton1);
					tmpItem.add(mSButton2);
				}else if("7".equals(info.getStatus())){
					buttonStr="退款失败";
					leftButtonText="";
					rightButtonText="";
					MSListViewParam mSButton1 = new MSListViewParam(R.id.btn_1,leftButtonText, false);
					MSListViewParam mSButton2 = new MSListViewParam(R.id.btn_2, rightButtonText, false);
					tmpItem.add(mSButton1);
					tmpItem.add(mSButton2);
				}else if("8".equals(info.getStatus())){
					buttonStr="已取消";
					
					leftButtonText="";
					rightButtonText="";
					MSListViewParam mSButton1 = new MSListViewParam(R.id.btn_1,leftButtonText, false);
					MSListViewParam mSButton2 = new MSListViewParam(R.id.btn_2, rightButtonText, false);
					tmpItem.add(mSButton1);
					tmpItem.add(mSButton2);
				}else{
					// Unknown status codes fall here with an empty label and both buttons flagged
					// false.
					buttonStr="";
					
					leftButtonText="";
					rightButtonText="";
					MSListViewParam mSButton1 = new MSListViewParam(R.id.btn_1,leftButtonText, false);
					MSListViewParam mSButton2 = new MSListViewParam(R.id.btn_2, rightButtonText, false);
					tmpItem.add(mSButton1);
					tmpItem.add(mSButton2);
				}
				
				tmpParam = new MSListViewParam(R.id.orderstate, buttonStr, true);
				tmpItem.add(tmpParam);

				// Starts with the placeholder icon and asks for an asynchronous image load of the
				// picture URL, with a resize tag of 100 by 100.
				tmpParam = new MSListViewParam(R.id.good_picture, R.drawable.icon_null,true);
				tmpParam.setImgAsync(true, mContext);
				tmpParam.setItemResizeTag(info.getPic(), 100, 100);
				tmpItem.add(tmpParam);
				tmpItem.add(new MSListViewParam(R.id.good_name, info.getName(), true));
				tmpItem.add(new MSListViewParam(R.id.good_color, info.getColor(), true));
				tmpItem.add(new MSListViewParam(R.id.good_size, info.getSpec(), true));
				tmpItem.add(new MSListViewParam(R.id.item_count, info.getNum(),true));
				
				// Postage text is only shown for delivery type "1" with a positive amount, e.g.
				// "8" gives " +运费  8元"; "0" or any other delivery type passes false.
				if("1".equals(info.getDeliveryType())){
					// Double.valueOf throws NumberFormatException on non-numeric postage and
					// NullPointerException on null, so for delivery type "1" the postage must be a
					// number.
					double freeStr=Double.valueOf(info.getPostage()).doubleValue();
					if(freeStr > 0){
						tmpItem.add(new MSListViewParam(R.id.tv_postage, " +运费  "+	info.getPostage()+"元",true));
					}else{
						tmpItem.add(new MSListViewParam(R.id.tv_postage, info.getPostage(),false));
					}
				}else{
					tmpItem.add(new MSListViewParam(R.id.tv_postage, info.getPostage(),false));
				}
				
				// Buy type "1" shows the integral amount with the coin icon and the 积分 unit; any
				// other buy type shows the price with the 元 unit.
				if("1".equals(info.getBuyType())){
					tmpItem.add(new MSListViewParam(R.id.iv_shang, R.drawable.coin,true));
					tmpItem.add(new MSListViewParam(R.id.money_price, info.getIntegral(),true));
					tmpItem.add(new MSListViewParam(R.id.text_coin, "积分",true));
				}else{
					tmpItem.add(new MSListViewParam(R.id.iv_shang, R.drawable.world,true));
					tmpItem.add(new MSListViewParam(R.id.money_price, info.getPrice(),true));
					tmpItem.add(new MSListViewParam(R.id.text_coin, "元",true));
				}
				
				// Added for every status with empty text, so every row gets this evaluation
				// listener.
				MSListViewParam mSEvaluationText = new MSListViewParam(R.id.text_evaluation, "",true);
				tmpItem.add(mSEvaluationText);
				mSEvaluationText.setOnclickLinstener(new OrderJfEvaluationTextClickListener(this, info));

		}
		return tmpItem;
	}

	public void load() {

		// Each call starts a new thread with its own instance; loading happens off the calling
		// thread.
		new OrderJfLoadThread(this).start();

	}
	
	/**
	 * Field initializers run after the superclass constructor returns and before the constructor
	 * body, so the handler exists by the time initStart is called.
	 */
	public Handler handler = new OrderJfScHandler(this);

	@Override
	public void asyncData() {
		load();
	}

	/**
	 * Parses the string with MsStringUtils.str2double and formats the number with at least one
	 * integer digit and exactly two decimals.
	 */
	public String setmoneyString(String s)
		{
		String result = "";
		double d = MsStringUtils.str2double(s);
		// E.g. "3.5" gives "3.50", "0.5" gives "0.50", and "1234.567" is rounded to "1234.57".
		DecimalFormat decimalFormat = new DecimalFormat("######0.00");
		result = decimalFormat.format(d);
		return result;
		}
		
}
