/*
 * Opens the goods detail for a grid tap, passing the item's id and a type: 1 for physical goods, 2
 * for service goods.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.landarex.app.mall.InterMallActivity;
import com.landarex.app.mall.Jf_CommInfoActivity;

/**
 * Opens the detail of the goods tapped in the grid.
 */
public final class InterMallGoodsClickListener implements AdapterView.OnItemClickListener {
	final InterMallActivity activity;

	public InterMallGoodsClickListener(InterMallActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, Jf_CommInfoActivity.class);
		intent.putExtra("id", activity.goods.get(position).getId());
		// goods lists physical items first. With physicalCount 3, positions 0 to 2 give 1 and
		// position 3 or higher gives 2.
		intent.putExtra("type", position < activity.physicalCount ? 1 : 2);
		activity.mActivity.startActivity(intent);
	}
}
