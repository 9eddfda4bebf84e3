/*
 * Shows a paged, pull-to-refresh list of earning records in one of three modes. The constructor
 * stores the mode and starts the first load. asyncData requests a page of mPerpage records for
 * that mode through Api, with the shared callBack, and matchListItem turns each returned
 * point.pointType into a row. refresh(int) swaps the mode before reloading, so the next request
 * and its rows use the new mode.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.point;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.text.DecimalFormat;

import unnamed.EarningsCallBack;
import unnamed.EarningsItemClickListener;

/**
 * Pull-to-refresh list of K-coin earning records, built as one row per point.pointType item and
 * loaded ten per page.
 */
public class kb_earnings extends MSPullListView
{
	private final String demoText = "demo";
	private MainApplication app;
	private int listMode;
	
	public kb_earnings(PullToRefreshListView mPullListView,Activity act,int mode)
	{
		super(mPullListView,2,act);
		app = ((FLActivity)act).mApp;
		// listMode is assigned before initStart so that any load it starts sees the requested
		// mode.
		listMode = mode;
		initStart();
	}
	
	public void refresh(int mode)
	{
		listMode = mode;
		refreshStart();
	}
	
	public void refresh()
	{
		refreshStart();
	}
	
	CallBack callBack = new EarningsCallBack(this);
	
	@Override
	public void ensureUi()
	{
		// The page size is set before the base setup runs, and asyncData sends it as the page
		// length.
		mPerpage = 10;
		super.ensureUi();
		// Created after the base setup and passed to every row that matchListItem builds.
		itemClickListener = new EarningsItemClickListener(this);
	}
	
	@Override
	public MSListViewItem matchListItem(Object v, int pos)
	{
		// Any item that is not a point.pointType yields null, so no row is built for it.
		if(v instanceof point.pointType)
		{
			MSListViewItem listItem = null;
			point.pointType listSupply = (point.pointType) v;
			listItem = new MSListViewItem(pos, mActivity, R.layout.invitation_check_item, itemClickListener);
			listItem.add(new MSListViewParam(R.id.invitation_date,listSupply.createTime,true));
			listItem.add(new MSListViewParam(R.id.state,"",false));
			// The amount is prefixed with a plus sign, so 12.5 is shown as +12.50.
			listItem.add(new MSListViewParam(R.id.money,"+" + setmoneyString(listSupply.kbVal),true));
			MSListViewParam msParam = null;
			// Mode 0 names the invited shop, mode 1 uses a fixed sentence and mode 2 shows the
			// record's detail text. Any other mode leaves msParam null when it is added.
			if(listMode == 0)
			{
				msParam = new MSListViewParam(R.id.information,"您所邀请的" + listSupply.shopname + "在快点订消费，奖励您" + setmoneyString(listSupply.kbVal) + "K币。",true);
			}
			else if(listMode == 1)
			{
				msParam = new MSListViewParam(R.id.information,"有会员在您所邀请的商家消费，奖励您" + setmoneyString(listSupply.kbVal) + "K币。",true);
			}
			else if(listMode == 2)
			{
				msParam = new MSListViewParam(R.id.information,listSupply.detail,true);
			}
			
			listItem.add(msParam);
			return listItem;
		}
		return null;
	}
	
	@Override
	public void asyncData()
	{
		((FLActivity)mActivity).showLoadingLayout("努力加载……");
		Api api = new Api(callBack, app);
		api.kb_earnings(mPerpage, page, listMode);
	}
	
	/** 金额 */
	public String setmoneyString(String money)
	{
		// The string goes through str2double and is printed with at least one integer digit,
		// exactly two decimals and no grouping, so "12.5" gives "12.50".
		double dMoney = MsStringUtils.str2double(money);
		DecimalFormat df = new DecimalFormat("######0.00");
		return df.format(dMoney);
	}
	
	private View.OnClickListener itemClickListener;
}
