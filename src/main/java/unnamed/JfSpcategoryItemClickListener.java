/*
 * Click handler for category rows: the view's tag indexes mDataList, whose rows are either Sub or
 * Jf_Sp, and the row's id becomes the clicked category before the goods screen opens with the
 * list's type.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.Jf_Spcategory;
import com.landarex.app.mall.MallCategoryActivity;
import com.landarex.app.type.Jf_Sp;
import com.landarex.app.type.Sub;
import com.landarex.app.utils.DataUtil;

/**
 * Opens the goods of the tapped category (a root holds the goods of its sub-categories).
 */
public final class JfSpcategoryItemClickListener implements View.OnClickListener {
	final Jf_Spcategory list;

	public JfSpcategoryItemClickListener(Jf_Spcategory list) {
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
		Object row = list.mDataList.get((Integer) v.getTag());
		// Any row that is not a Sub is cast to Jf_Sp.
		DataUtil.setClickcate(row instanceof Sub ? ((Sub) row).getId() : ((Jf_Sp) row).getId());
		Intent intent = new Intent();
		intent.setClass(list.mActivity, MallCategoryActivity.class);
		intent.putExtra("type", list.type);
		list.mActivity.startActivity(intent);
	}
}
