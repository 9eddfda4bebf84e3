/*
 * Shows the reviews passed in at construction as one page, with no request. asyncData copies them
 * into mDataList and ends paging. matchListItem shows the reviewer, time, score with 分, and text.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.type.Jf_Sp_pj;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.util.List;

import unnamed.ReviewNoOpClick;

/**
 * The reviews that come with the goods detail; one page, nothing to load.
 */
public class Jf_PjList extends MSPullListView {
	/**
	 * Held as given, not copied; a null list shows no rows.
	 */
	private final List<Jf_Sp_pj> reviews;
	private View.OnClickListener itemClickListener;

	public Jf_PjList(PullToRefreshListView lv, Activity activity, List<Jf_Sp_pj> reviews) {
		super(lv, 2, activity);
		this.reviews = reviews;
		initStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		// Built after super.ensureUi and shared by every review row.
		itemClickListener = new ReviewNoOpClick(this);
	}

	@Override
	public MSListViewItem matchListItem(Object dataObj, int position) {
		MSListViewItem item = null;
		if (dataObj instanceof Jf_Sp_pj) {
			Jf_Sp_pj review = (Jf_Sp_pj) dataObj;
			item = new MSListViewItem(position, mActivity, R.layout.list_item_jf_pjlist, itemClickListener);
			item.add(new MSListViewParam(R.id.pj_people, review.getPeop(), true));
			item.add(new MSListViewParam(R.id.pj_time, review.getSj(), true));
			item.add(new MSListViewParam(R.id.pj_score, review.getPj() + "分", true));
			item.add(new MSListViewParam(R.id.pj_content, review.getContent(), true));
		}
		return item;
	}

	@Override
	public void asyncData() {
		mDataList.clear();
		mLVIsList.clear();
		if (reviews != null) {
			// All reviews go in at once, whatever mPerpage is, and setMorePage(false) stops any
			// further page.
			mDataList.addAll(reviews);
		}
		setMorePage(false);
		setFinish();
	}
}
