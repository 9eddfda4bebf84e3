/*
 * Filters the child categories as the user types; only afterTextChanged acts, so each edit is
 * handled once with the full current text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.landarex.app.mall.MallChildCategoryActivity;

/**
 * Keeps the categories whose name holds the typed text.
 */
public final class MallChildCategorySearchWatcher implements TextWatcher {
	final MallChildCategoryActivity activity;

	public MallChildCategorySearchWatcher(MallChildCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// The keyword is stored before the null check, so the activity holds the latest text even
		// when there is no list to filter.
		MallChildCategoryActivity.setFilterKeyword(activity, s.toString());
		if (MallChildCategoryActivity.getChildList(activity) != null) {
			MallChildCategoryActivity.getChildList(activity).search(s.toString());
		}
	}
}
