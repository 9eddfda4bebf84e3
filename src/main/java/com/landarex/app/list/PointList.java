/*
 * Pull-to-refresh list of point records, fetched ten per page. asyncData picks the balance or the
 * point Api call by listType and hands each request a callback object built with this list.
 * matchListItem turns each point.pointType entry into a row. listType 2 rows show the K-coin value
 * and a generated reward sentence, while other types show the integral value with the record's own
 * detail text.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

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

import unnamed.PointListCallBack;
import unnamed.PointListClickListener;

public class PointList extends MSPullListView {
	private final String tag = "demo";
	private MainApplication mainApp;
	private int listType;
	private TextView countView;
	private View.OnClickListener itemClickListener;
	/**
	 * Built during instance initialization with this list, so it exists before either constructor
	 * body runs; every request sent from asyncData is given it.
	 */
	CallBack callBack = new PointListCallBack(this);
	/**
	 * listType stays 0 with this constructor, which sends asyncData to the point call rather than
	 * balance.
	 */
	public PointList(PullToRefreshListView PullList, Activity activity,TextView countView) {
		super(PullList, 2, activity);
		mainApp = ((FLActivity) activity).mApp;
		this.countView = countView;
		initStart();
	}
	
	public PointList(PullToRefreshListView PullList, Activity activity,TextView countView, int listType) {
		super(PullList, 2, activity);

		mainApp = ((FLActivity) activity).mApp;
		this.countView = countView;
		// Assigned before initStart is called, since both asyncData and matchListItem branch on
		// it.
		this.listType = listType;
		initStart();
	}
	
	public void refresh() {
		refreshStart();
	}
	
	@Override
	public void ensureUi() {
		// Page size is set before the base setup runs, and asyncData passes it as the per-page
		// count of each request.
		mPerpage = 10;
		super.ensureUi();
		  itemClickListener = new PointListClickListener(this);
	}
	@Override
	public MSListViewItem matchListItem(Object dataObj, int listviewItemTag) {
		MSListViewItem item = null;
		if (dataObj instanceof point.pointType) {// 积分消费
			point.pointType type = (point.pointType) dataObj;
			item = new MSListViewItem(listviewItemTag, this.mActivity, R.layout.point_listitem, itemClickListener);
			item.add(new MSListViewParam(R.id.point_listitem_fromName,  type.createTime, true));
			item.add(new MSListViewParam(R.id.point_listitem_num, "", true));
			String result="";
			// Type 2 shows kbVal and a sentence built from shopname and the same formatted value;
			// any other type shows integralVal and the record's detail text.
			if(listType==2){
				result=setmoneyString(type.kbVal);
				item.add(new MSListViewParam(R.id.point_listitem_remark, "您所邀请的"+type.shopname+"在易食购消费，奖励您"+setmoneyString(type.kbVal)+"K币。", true));
			
			}else{
				result=setmoneyString(type.integralVal);
				item.add(new MSListViewParam(R.id.point_listitem_remark, type.detail, true));	
			}
			// A useType of "0" is a gain, so only the accrual view is shown, prefixed "+". Any
			// other value, null included, shows only the consume view: integralVal "5" becomes
			// "-5.00".
			if("0".equals(type.useType)){
				item.add(new MSListViewParam(R.id.point_listitem_accrual, "+"+result, true));
				item.add(new MSListViewParam(R.id.point_listitem_consume,  "", false));	
			}else{
				item.add(new MSListViewParam(R.id.point_listitem_accrual, "", false));
				item.add(new MSListViewParam(R.id.point_listitem_consume,  "-"+result, true));	
			}
		}
		return item;
	}
	
	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……"); // 显示加载中
		
		// The activity must be an FLActivity, as this cast and the constructors require; the
		// request covers the current page with mPerpage rows.
		if(listType==2){
			new Api(callBack,mainApp).balance(this.mPerpage, this.page);
		}else{
			new Api(callBack,mainApp).point(this.mPerpage, this.page);
		}
	}
	/**
	 * 格式化钱数
	 * 
	 * @return
	 */
	public String setmoneyString(String money) {
		// Parses the text, then formats it with at least one integer digit and exactly two
		// decimals: "3" gives "3.00", ".5" gives "0.50".
		double d = MsStringUtils.str2double(money);
		DecimalFormat df = new DecimalFormat("######0.00");
		return df.format(d);
	}

	/**
	 * Static read access to the private count view and list type for code that holds a PointList.
	 */
	public static TextView getCountView(PointList pointList) {
		return pointList.countView;
	}

	public static int getListType(PointList pointList) {
		return pointList.listType;
	}
}
