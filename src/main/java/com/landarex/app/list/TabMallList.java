/*
 * Pull-to-refresh list of mall goods, ten per page, loaded by one of three Api calls chosen by
 * listType: the general mall list, a keyword search, or a query by goodId. Each constructor stores
 * the inputs its type needs before initStart. asyncData issues the request with a callback tied to
 * this list. matchListItem renders each Mall.mall as a row with picture, name, integral, price and
 * old price, plus a per-item button listener.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.Mall;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.TabMallItemClickListener;
import unnamed.TabMallListCallBack;
import unnamed.TabMallListClickListener;

public class TabMallList extends MSPullListView {
	private final String tag = "demo";
	private MainApplication mainApp;
	private int listType;
	private String keyword;
	private String goodId;
	private View.OnClickListener itemClickListener;
	/**
	 * Only the keyword constructor sets these two layouts; with the other constructors they remain
	 * null.
	 */
	public LinearLayout topLayout=null;
	public LinearLayout bottomLayout=null;
	CallBack callBack = new TabMallListCallBack(this);
	/**
	 * keyword and goodId stay null with this constructor, so only listType 1 gets everything its
	 * request needs.
	 */
	public TabMallList(PullToRefreshListView PullList, Activity activity,int listType) {
		super(PullList, 2, activity);

		mainApp = ((FLActivity) activity).mApp;
		this.listType = listType;
		initStart();
	}
	/**
	 * Stores the keyword that asyncData sends when listType is 2.
	 */
	public TabMallList(PullToRefreshListView PullList, Activity activity,
			int listType,LinearLayout topLayout,LinearLayout bottomLayout,String keyword) {
		super(PullList, 2, activity);

		mainApp = ((FLActivity) activity).mApp;
		this.listType = listType;
		this.topLayout=topLayout;
		this.bottomLayout=bottomLayout;
		this.keyword=keyword;
		initStart();
	}
	
	/**
	 * Stores the goodId that asyncData sends when listType is 3.
	 */
	public TabMallList(PullToRefreshListView PullList, Activity activity,
			int listType,String goodId) {
		super(PullList, 2, activity);

		mainApp = ((FLActivity) activity).mApp;
		this.listType = listType;
		this.goodId=goodId;
		initStart();
	}
	
	public void refresh() {
		refreshStart();
	}
	
	@Override
	public void ensureUi() {
		// The page size is set before the base setup runs and is sent as the per-page count in
		// every request.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new TabMallListClickListener(this);
	}
	@Override
	public MSListViewItem matchListItem(Object dataObj, int listviewItemTag) {
		MSListViewItem item = null;
		if (dataObj instanceof Mall.mall) {
			Mall.mall type = (Mall.mall) dataObj;
			item = new MSListViewItem(listviewItemTag, this.mActivity, R.layout.mall_listitem, itemClickListener);
			MSListViewParam msListViewParam=new MSListViewParam(R.id.mall_listitem_imgURL,R.drawable.no_pic,true);
			msListViewParam.setImgAsync(true, mContext);
			// The picture is resized to 70 by 70 and loaded asynchronously, and no_pic shows until
			// then.
			msListViewParam.setItemResizeTag(type.pics, 70, 70);
			item.add(msListViewParam);//图片
			item.add(new MSListViewParam(R.id.mall_item_name,type.name, true));//标题
			MSListViewParam listViewParam = new MSListViewParam(R.id.platformBtn, "", true);	//加入点击事件
			listViewParam.setOnclickLinstener(new TabMallItemClickListener(this, type));
			item.add(listViewParam);
			// The hint view is hidden when buy_type is "1" and shown for any other value, null
			// included.
			if("1".equals(type.buy_type)){
				item.add(new MSListViewParam(R.id.mall_item_hint, "", false));
			}else{
				item.add(new MSListViewParam(R.id.mall_item_hint, "", true));
			}
			item.add(new MSListViewParam(R.id.mall_item_integral, type.integral, true));//积分
			item.add(new MSListViewParam(R.id.mall_item_KBval, type.price, true));//k币
			// The old price is shown with the yuan suffix appended, so "20" displays as "20元".
			item.add(new MSListViewParam(R.id.mall_item_price, type.old_price+"元", true));//原价
			
		}
		return item;
	}
	
	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……"); // 显示加载中
		// listType 2 needs keyword and 3 needs goodId from the matching constructor. Any type
		// other than 1, 2 or 3 shows the loading layout but sends no request.
		if(listType==1){
			new Api(callBack).getMallList(this.mPerpage,this.page);
		}else if(listType==2){
			new Api(callBack).goodSearch(this.mPerpage, this.page,this.keyword);
		}else if(listType==3){
			new Api(callBack).goodId(this.mPerpage, this.page, this.goodId);
		}
		
	}
	/**
	 * Static read access to the private list type.
	 */
	public static int getListType(TabMallList tabMallList) {
		return tabMallList.listType;
	}
}
