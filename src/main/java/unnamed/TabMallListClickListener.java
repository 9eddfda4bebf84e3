package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.commodity.CommInfoActivity;
import com.landarex.app.list.TabMallList;
import com.landarex.app.type.Mall;

/**
 * A tap on a goods row opens its detail; the row's tag is its position in the list.
 */
public final class TabMallListClickListener implements View.OnClickListener {
	final TabMallList tabMallList;

	public TabMallListClickListener(TabMallList tabMallList) {
		this.tabMallList = tabMallList;
	}

	@Override
	public final void onClick(View v) {
		// The row's tag must be its Integer position in mDataList, and that entry must be a
		// Mall.mall, or the cast throws.
		Mall.mall item = (Mall.mall) tabMallList.mDataList.get((Integer) v.getTag());
		Intent intent = new Intent(tabMallList.mActivity, CommInfoActivity.class);
		intent.putExtra("id", item.id);
		intent.putExtra("titlePic", item.pic);
		tabMallList.mActivity.startActivity(intent);
	}
}
