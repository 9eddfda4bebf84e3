/*
 * Shows the reviews of one product. Each call to asyncData starts a ReviewLoadThread that loads
 * them. The product id and review type are fixed at construction and read out through the static
 * getters. The loaded list is stored through setReviewList, and handler is a public Handler built
 * with this list. matchListItem shows the commentor, time, total score with 分, and content.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.type.GoodPing;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.util.List;

import unnamed.ReviewListHandler;
import unnamed.ReviewListNoOpClick;
import unnamed.ReviewLoadThread;

/**
 * The reviews of one goods; reviewType "1" good, "2" medium, "3" poor, null all of them.
 */
public class Jf_PjList2 extends MSPullListView {
	public Handler handler = new ReviewListHandler(this);
	private final String productId;
	private final String reviewType;
	/**
	 * Null until it is set from outside through setReviewList.
	 */
	private List<GoodPing> reviewList;
	private View.OnClickListener itemClickListener;

	public Jf_PjList2(PullToRefreshListView lv, Activity activity, String productId, String reviewType) {
		super(lv, 2, activity);
		this.productId = productId;
		this.reviewType = reviewType;
		initStart();
	}

	public static String getProductId(Jf_PjList2 list) {
		return list.productId;
	}

	public static String getReviewType(Jf_PjList2 list) {
		return list.reviewType;
	}

	public static List<GoodPing> getReviewList(Jf_PjList2 list) {
		return list.reviewList;
	}

	public static void setReviewList(Jf_PjList2 list, List<GoodPing> reviewList) {
		list.reviewList = reviewList;
	}

	@Override
	public void ensureUi() {
		// Twenty per page, set before super.ensureUi so the base setup reads it.
		mPerpage = 20;
		super.ensureUi();
		itemClickListener = new ReviewListNoOpClick(this);
	}

	@Override
	public MSListViewItem matchListItem(Object dataObj, int position) {
		MSListViewItem item = null;
		if (dataObj instanceof GoodPing) {
			GoodPing review = (GoodPing) dataObj;
			item = new MSListViewItem(position, mActivity, R.layout.list_item_jf_pjlist2, itemClickListener);
			item.add(new MSListViewParam(R.id.pj_people, review.getCommentor(), true));
			item.add(new MSListViewParam(R.id.pj_time, review.getCommentTime(), true));
			// Example: a total evaluation of 4 shows as 4分.
			item.add(new MSListViewParam(R.id.pj_score, review.getTotalEvaluation() + "分", true));
			item.add(new MSListViewParam(R.id.pj_content, review.getCommentContent(), true));
		}
		return item;
	}

	@Override
	public void asyncData() {
		// Each call starts its own thread, even while an earlier one is still running.
		new ReviewLoadThread(this).start();
	}
}
