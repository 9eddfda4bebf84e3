/*
 * Loads food articles page by page from the server and shows each one with its picture, title and
 * creation time. asyncData sends mPerpage and the base class's page to getFoodWzList, and the
 * answer goes to callBack. matchListItem turns each Mall.mall into a row whose click listener gets
 * that article.
 */
package com.landarex.app.list;

import android.app.Activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.Mall;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.TimeUtil;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.FoodWzItemClickListener;
import unnamed.FoodWzListCallBack;

/**
 * Paged food articles; listType 1 lists them all, any other value issues no request. An article
 * opens its text.
 */
public class FoodWzList extends MSPullListView {
	private int listType;
	CallBack callBack = new FoodWzListCallBack(this);

	public FoodWzList(PullToRefreshListView pullList, Activity activity, int listType) {
		super(pullList, 2, activity);
		this.listType = listType;
		initStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
	}

	@Override
	public MSListViewItem matchListItem(Object dataObj, int position) {
		// Any entry that is not an article gets no row view.
		if (!(dataObj instanceof Mall.mall)) {
			return null;
		}
		Mall.mall article = (Mall.mall) dataObj;
		MSListViewItem item = new MSListViewItem(position, mActivity, R.layout.list_item_foodwz,
				new FoodWzItemClickListener(this, article));
		MSListViewParam image = new MSListViewParam(R.id.foodwz_image, R.drawable.no_pic, true);
		image.setImgAsync(true, mContext);
		// The picture loads asynchronously at 80x60, with no_pic shown until it arrives.
		image.setItemResizeTag(article.pics, 80, 60);
		item.add(image);
		item.add(new MSListViewParam(R.id.foodwz_title, article.name, true));
		// A createTime that parses to 0 shows an empty time instead of a formatted one.
		long time = MsStringUtils.str2long(article.createTime);
		item.add(new MSListViewParam(R.id.foodwz_time, time == 0 ? "" : TimeUtil.formatAllTime(time), true));
		return item;
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		if (listType == 1) {
			new Api(callBack).getFoodWzList(mPerpage, page);
		}
	}
}
