/*
 * Draws the search results on the UI thread when message 0 arrives, reading spList and keyword
 * from the activity.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.mall.JfSeachActivity;
import com.landarex.app.type.Jf_Sp;

/**
 * 0: shows the goods found (spList) under the search box, or that none were found.
 */
public final class SearchHandler extends Handler {
	final JfSeachActivity activity;

	public SearchHandler(JfSeachActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what != 0) {
			return;
		}
		LinearLayout results = (LinearLayout) activity.findViewById(R.id.seachResultList);
		// Old rows are removed first so a new search never shows the previous results.
		results.removeAllViews();
		// A null or empty spList shows a not-found hint that names the keyword, and no rows.
		if (activity.spList == null || activity.spList.isEmpty()) {
			activity.hintText.setText("没有找到“" + activity.keyword + "”相关的商品");
			activity.hintText.setVisibility(View.VISIBLE);
			return;
		}
		activity.hintText.setVisibility(View.GONE);
		LayoutInflater inflater = LayoutInflater.from(activity);
		for (Jf_Sp good : activity.spList) {
			// The row is inflated with the list as parent but not attached, so it gets that
			// parent's layout params; addView below attaches it.
			View row = inflater.inflate(R.layout.list_item_jf_cp, results, false);
			((TextView) row.findViewById(R.id.cp_name)).setText(good.getName());
			((TextView) row.findViewById(R.id.cp_integral)).setText(good.getIntegral() + "积分");
			((TextView) row.findViewById(R.id.cp_price)).setText(good.getPrice() + "元");
			// Each row gets its own listener bound to its goods.
			row.setOnClickListener(new SearchResultClickListener(activity, good));
			results.addView(row);
		}
	}
}
