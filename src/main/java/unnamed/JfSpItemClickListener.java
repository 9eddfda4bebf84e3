/*
 * Click handler shared by all rows: the view's tag gives the row index, and that row's goods id
 * and the list's type go to the detail screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.Jf_SpList;
import com.landarex.app.mall.Jf_CommInfoActivity;
import com.landarex.app.type.Jf_Sp;

/**
 * Opens the detail of the goods in the tapped row.
 */
public final class JfSpItemClickListener implements View.OnClickListener {
	final Jf_SpList list;

	public JfSpItemClickListener(Jf_SpList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
		// The tag must hold an Integer index inside mDataList, or the cast or lookup throws.
		Jf_Sp good = (Jf_Sp) list.mDataList.get((Integer) v.getTag());
		Intent intent = new Intent();
		intent.setClass(list.mActivity, Jf_CommInfoActivity.class);
		intent.putExtra("id", good.getId());
		intent.putExtra("type", list.type);
		list.mActivity.startActivity(intent);
	}
}
