package com.landarex.app.list;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.type.Jf_Sp;
import com.landarex.app.type.Sub;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.JfSpcategoryHandler;
import unnamed.JfSpcategoryItemClickListener;
import unnamed.JfSpcategoryLoadThread;

/**
 * The categories of a goods type (1 physical, 2 service): each root, then its sub-categories;
 * a row opens the goods of that category. search keeps the rows whose name holds the keyword.
 */
public class Jf_Spcategory extends MSPullListView {
	/**
	 * Built with the list itself, before the constructor body runs, so it exists before initStart
	 * can start any load.
	 */
	public Handler handler = new JfSpcategoryHandler(this);
	public int type;
	public List<Jf_Sp> categories;
	private String keyword = "";
	private View.OnClickListener itemClickListener;

	public Jf_Spcategory(PullToRefreshListView lv, Activity activity, int type) {
		super(lv, 2, activity);
		this.type = type;
		initStart();
	}

	/** Keeps the rows whose name holds the keyword; an empty one shows all. */
	public void search(String keyword) {
		// A null keyword becomes "", so fill never calls contains(null). "" is contained in every
		// name, so it shows every row.
		this.keyword = keyword == null ? "" : keyword;
		fill();
	}

	/** The rows of the loaded categories that match the keyword. */
	public void fill() {
		// Both lists are cleared first so that a repeated search replaces the rows rather than
		// appending to them.
		mLVIsList.clear();
		mDataList.clear();
		if (categories != null) {
			for (Jf_Sp root : categories) {
				List<Object> subs = new ArrayList<Object>();
				if (root.getSubs() != null) {
					for (Sub sub : root.getSubs()) {
						if (sub.getName().contains(keyword)) {
							subs.add(sub);
						}
					}
				}
				// A root stays when its own name matches or when any sub matches, and only the
				// matching subs follow it. With keyword "茶", root "饮品" with subs "茶叶" and "果汁"
				// gives two rows: "饮品" and "茶叶".
				if (root.getName().contains(keyword) || !subs.isEmpty()) {
					mDataList.add(root);
					mDataList.addAll(subs);
				}
			}
		}
		// The whole filtered set is built from memory at once, so no further page is offered.
		setMorePage(false);
		setFinish();
	}

	@Override
	public void ensureUi() {
		super.ensureUi();
		itemClickListener = new JfSpcategoryItemClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object dataObj, int position) {
		MSListViewItem item = null;
		// Roots and subs use different layouts. Any other object gets no row.
		if (dataObj instanceof Jf_Sp) {
			item = new MSListViewItem(position, mActivity, R.layout.list_item_jf_cp_bigcategory, itemClickListener);
			item.add(new MSListViewParam(R.id.category_name, ((Jf_Sp) dataObj).getName(), true));
		} else if (dataObj instanceof Sub) {
			item = new MSListViewItem(position, mActivity, R.layout.list_item_jf_cp_smcategory, itemClickListener);
			item.add(new MSListViewParam(R.id.category_name, ((Sub) dataObj).getName(), true));
		}
		return item;
	}

	@Override
	public void asyncData() {
		new JfSpcategoryLoadThread(this).start();
	}
}
