/*
 * Loads points-mall goods by the current filters on a background thread and shows each with
 * picture, name, points and, when present, a cash price. The filters live in public fields;
 * refresh replaces them all, then calls refreshStart. asyncData numbers each load through loadSeq
 * and passes the number to the thread.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.type.Jf_Sp;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.widget.FLActivity;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.util.List;

import unnamed.JfSpItemClickListener;
import unnamed.JfSpListHandler;
import unnamed.JfSpListLoadThread;

/**
 * Points-mall goods of a type (1 physical, 2 service), filtered by "I can have it", keyword,
 * category, sort (0 none, 1 fewest points first, 2 most) and city.
 */
public class Jf_SpList extends MSPullListView {
	public Handler handler = new JfSpListHandler(this);
	/** the latest load; an answer of an older one is dropped */
	public int loadSeq = 0;
	public List<Jf_Sp> goods;
	public String isICan = "0";
	public String searchName = "";
	public int type;
	public String categoryId;
	public String sortType = "0";
	public String cityId;
	private MainApplication app;
	private View.OnClickListener itemClickListener;

	public Jf_SpList(PullToRefreshListView lv, Activity activity, int type, int cityId) {
		super(lv, 2, activity);
		// The activity must be an FLActivity or this cast throws.
		app = ((FLActivity) activity).mApp;
		this.type = type;
		// The int city id is kept as text; after refresh, a null city id becomes "0".
		this.cityId = String.valueOf(cityId);
		// The starting category comes from DataUtil.getClickcate, or is empty when that returns
		// null.
		categoryId = DataUtil.getClickcate() == null ? "" : DataUtil.getClickcate();
		initStart();
	}

	public static MainApplication getUser(Jf_SpList list) {
		return list.app;
	}

	/** New filters, then page 1 again; a null keeps the filter's default. */
	public void refresh(String isICan, String searchName, int type, String categoryId, String sortType, String cityId) {
		this.isICan = isICan == null ? "0" : isICan;
		this.searchName = searchName == null ? "" : searchName;
		this.type = type;
		this.categoryId = categoryId == null ? "" : categoryId;
		this.sortType = sortType == null ? "0" : sortType;
		this.cityId = cityId == null ? "0" : cityId;
		refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new JfSpItemClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object dataObj, int position) {
		MSListViewItem item = null;
		if (dataObj instanceof Jf_Sp) {
			Jf_Sp good = (Jf_Sp) dataObj;
			item = new MSListViewItem(position, mActivity, R.layout.list_item_jf_cp, itemClickListener);
			MSListViewParam pic = new MSListViewParam(R.id.cp_pic, R.drawable.icon_null, true);
			pic.setImgAsync(true, mContext);
			pic.setItemResizeTag(good.getPic(), 80, 80);
			item.add(pic);
			item.add(new MSListViewParam(R.id.cp_name, good.getName(), true));
			item.add(new MSListViewParam(R.id.cp_integral, good.getIntegral() + "积分", true));
			// The price is hidden when getPrice is null; otherwise it shows with 元.
			item.add(new MSListViewParam(R.id.cp_price, good.getPrice() + "元", good.getPrice() != null));
		}
		return item;
	}

	@Override
	public void asyncData() {
		// Pre-increment, so the first load carries 1. After two quick refreshes the threads carry
		// 1 and 2 and loadSeq is left at 2, so only the answer numbered 2 matches.
		new JfSpListLoadThread(this, ++loadSeq).start();
	}
}
