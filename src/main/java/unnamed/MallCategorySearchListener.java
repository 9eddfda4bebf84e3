/*
 * Search button: the typed text is stored as the filter keyword, then message 2 reloads the list,
 * whose refresh also reads searchInput.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.MallCategoryActivity;

/**
 * Searches the goods by the typed keyword.
 */
public final class MallCategorySearchListener implements View.OnClickListener {
	final MallCategoryActivity activity;

	public MallCategorySearchListener(MallCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		MallCategoryActivity.setFilterKeyword(activity, activity.searchInput.getText().toString());
		activity.myhandler.sendEmptyMessage(2);
	}
}
