package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.commodity.CommInfoActivity;
import com.landarex.app.list.TabMallList;
import com.landarex.app.type.Mall;

/**
 * The exchange button of a goods row opens the goods detail, where it is exchanged.
 */
public final class TabMallItemClickListener implements View.OnClickListener {
	final TabMallList tabMallList;
	private final Mall.mall item;

	public TabMallItemClickListener(TabMallList tabMallList, Mall.mall item) {
		this.tabMallList = tabMallList;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(tabMallList.mActivity, CommInfoActivity.class);
		// The id and the title picture are captured per row when the listener is built, so the
		// detail gets this row's goods.
		intent.putExtra("id", item.id);
		intent.putExtra("titlePic", item.pic);
		tabMallList.mActivity.startActivity(intent);
	}
}
