/*
 * Pull-to-refresh list of the users returned by the my_spread_users Api call, ten per page. Each
 * row shows an avatar, a nickname, a formatted K-coin value and a signature. asyncData shows the
 * loading layout and sends the request with a callback bound to this list. matchListItem maps each
 * ReType.Re entry to a row and returns null for anything else.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.ReType;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.text.DecimalFormat;

import unnamed.ReListCallBack;
import unnamed.ReListClickListener;

public class ReList extends MSPullListView {
	public ReType reType;
	private final String tag = "ReList";
	private MainApplication mainApp;
	private View.OnClickListener itemClickListener;
	CallBack callBack = new ReListCallBack(this);
	public ReList(PullToRefreshListView PullList, Activity activity) {
		super(PullList, 2, activity);

		mainApp = ((FLActivity) activity).mApp;
		initStart();
	}
	
	public void refresh() {
		refreshStart();
	}
	
	@Override
	public void ensureUi() {
		// The page size is set before the base setup runs and becomes the second argument of the
		// request in asyncData.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new ReListClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object dataObj, int listviewItemTag) {
		MSListViewItem item = null;
		if (dataObj instanceof ReType.Re) {
			ReType.Re type = (ReType.Re) dataObj;
			item = new MSListViewItem(listviewItemTag, this.mActivity, R.layout.re_listitem, itemClickListener);
			// The default avatar drawable is shown until the image at type.avatar loads
			// asynchronously at 60 by 60.
			MSListViewParam msListViewParam=new MSListViewParam(R.id.re_avatar, R.drawable.default_avatar, true);
			msListViewParam.setImgAsync(true, mContext);
			msListViewParam.setItemTag(type.avatar, 60, 60);
			item.add(msListViewParam);
			item.add(new MSListViewParam(R.id.re_nickname, type.nickname, true));
			item.add(new MSListViewParam(R.id.re_kbval, setmoneyString(type.kbVal), true));
			// A null or empty signature is replaced by a fixed placeholder text, so the view never
			// shows blank.
			if(type.signed==null||type.signed.length()==0){
				item.add(new MSListViewParam(R.id.re_signed, "无", Boolean.valueOf(true)));
			}else{
				item.add(new MSListViewParam(R.id.re_signed, type.signed, Boolean.valueOf(true)));
			}
			
		}
		return item;
	}
	
	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……"); // 显示加载中
		// Argument order here is page first, then the per-page count.
		new Api(callBack,mainApp).my_spread_users(page,mPerpage);
	}
	public String setmoneyString(String money) {
		// Same two-decimal formatting as in PointList: "12" becomes "12.00".
		double d = MsStringUtils.str2double(money);
		DecimalFormat df = new DecimalFormat("######0.00");
		return df.format(d);
	}
}
