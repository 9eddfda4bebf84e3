/*
 * Shows a paged, pull-to-refresh list of prize records, with listMode choosing both the data
 * source and the row layout. asyncData asks for mPerpage records of the current page from
 * get_shake_good_lists in mode 1 or get_dsshake_good_lists in mode 2, and the shared callBack
 * receives them. matchListItem builds mode-1 rows with award time, claim time, an order view and a
 * delivery address. Every other mode gets rows with a claim code and a phone button. The
 * two-argument constructor leaves listMode at 0, for which asyncData sends no request.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.prize;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.TimeUtil;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.PizeListCallBack;
import unnamed.PizeItemClickListener;
import unnamed.PrizeOrderClickListener;
import unnamed.PrizeTelClickListener;
import unnamed.PrizeNoTelClickListener;

public class pize_list extends MSPullListView
{
	private final String demoText = "demo";
	private MainApplication app;
	private int listMode;
	
	CallBack callBack = new PizeListCallBack(this);
	
	/**
	 * listMode keeps its default of 0 here, so no page is requested until refresh(int) sets 1 or
	 * 2.
	 */
	public pize_list(PullToRefreshListView mPullListView,Activity act)
	{
		super(mPullListView,2,act);
		app = ((FLActivity)act).mApp;
		initStart();
    }
	
	public pize_list(PullToRefreshListView mPullListView,Activity act,int mode)
	{
		super(mPullListView,2,act);
		app = ((FLActivity)act).mApp;
		listMode = mode;
		initStart();
	}
	
	public void refresh()
	{
		refreshStart();
	}
	
	public void refresh(int mode)
	{
		listMode = mode;
		refreshStart();
	}
	
	
	@Override
	public void ensureUi()
	{
		// The page size is set before the base setup runs, and the listener is created after it
		// for use by every row.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new PizeItemClickListener(this);
	}
	
	@Override
	public MSListViewItem matchListItem(Object v, int pos)
	{
		if(v instanceof prize)
		{
			prize listSupply = (prize)v;
			MSListViewItem listItem = null;
			// Mode 1 uses prize_listitem, and every other mode falls through to shake_list_item.
			if(listMode == 1)
			{
				listItem = new MSListViewItem(pos, mActivity, R.layout.prize_listitem, itemClickListener);
				listItem.add(new MSListViewParam(R.id.prizeTitle,listSupply.name, true));
				listItem.add(new MSListViewParam(R.id.fakeTime,"获奖时间：" + listSupply.createTime, true));
				// A take_time that str2long turns into 0 shows the not-claimed text; any other
				// value is formatted by TimeUtil.formatAllTime.
				long take_time = MsStringUtils.str2long(listSupply.take_time);
				String getTime = take_time == 0 ? "尚未领取" : TimeUtil.formatAllTime(take_time);
				listItem.add(new MSListViewParam(R.id.realTime,"领奖时间：" + getTime, true));
				MSListViewParam msParam = null;
				// An order_id of "0" gives the order view the true flag and any other id gives it
				// the false flag. Both cases get the same click listener bound to this prize.
				if("0".equals(listSupply.order_id))
				{
					msParam = new MSListViewParam(R.id.orderinfo,"",true);
				}
				else
				{
					msParam = new MSListViewParam(R.id.orderinfo,"",false);
				}
				msParam.setOnclickLinstener(new PrizeOrderClickListener(this,listSupply));
				listItem.add(msParam);
				// The parts are joined with no separator and null parts are skipped. If all four
				// are null, only the courier label is shown.
				String address = "";
				if(listSupply.province != null) address = listSupply.province;
				if(listSupply.city != null) address += listSupply.city;
				if(listSupply.district != null) address +=  listSupply.district;
				if(listSupply.street != null) address += listSupply.street;
				listItem.add(new MSListViewParam(R.id.address,"快递：" + address, true));
			}
			else
			{
				listItem = new MSListViewItem(pos, mActivity, R.layout.shake_list_item, itemClickListener);
				listItem.add(new MSListViewParam(R.id.prizeTitle,listSupply.name, true));
				// A null or empty billNo gets empty text with the false flag instead of the
				// claim-code label.
				if(listSupply.billNo != null && !"".equals(listSupply.billNo))
				{
					listItem.add(new MSListViewParam(R.id.shakecode,"奖品领取码：    " + listSupply.billNo, true));
				}
				else
				{
					listItem.add(new MSListViewParam(R.id.shakecode,"",false));
				}
				listItem.add(new MSListViewParam(R.id.fakeTime,"获奖时间：" + listSupply.ctime, true));
				MSListViewParam msParam = null;
				// With a phone number, realTime shows it and payBtn gets a listener holding this
				// prize. Without one, realTime gets no parameter and the payBtn listener receives
				// only this list.
				if(listSupply.tel != null)
				{
					msParam = new MSListViewParam(R.id.realTime,listSupply.tel, true);
					listItem.add(msParam);
					msParam = new MSListViewParam(R.id.payBtn,"",true);
					msParam.setOnclickLinstener(new PrizeTelClickListener(this,listSupply));
					listItem.add(msParam);
				}
				else
				{
					msParam = new MSListViewParam(R.id.payBtn,"",true);
					msParam.setOnclickLinstener(new PrizeNoTelClickListener(this));
					listItem.add(msParam);
				}
			}
			return listItem;
		}
		
		return null;
	}

	@Override
	public void asyncData()
	{
		((FLActivity)mActivity).showLoadingLayout("努力加载……");
		Api api = null;
		// Modes other than 1 and 2 build no Api and send no request, although the loading layout
		// has already been shown.
		switch(listMode)
		{
		case 1:
			api = new Api(callBack,app);
			api.get_shake_good_lists(mPerpage, page);
			break;
		case 2:
			api = new Api(callBack,app);
			api.get_dsshake_good_lists(mPerpage, page);
			break;
		}
	}
	
	
	private View.OnClickListener itemClickListener;
}
