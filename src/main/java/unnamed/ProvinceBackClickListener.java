/*
 * Back-button handler for the province picker. A click finishes its mActivity and leaves without
 * broadcasting a selection.
 */
package unnamed;

import android.view.View;

import com.landarex.app.viewpoint.ViewPointProvinceActivity;

public final class ProvinceBackClickListener implements View.OnClickListener {

	final ViewPointProvinceActivity activity;

	public ProvinceBackClickListener(ViewPointProvinceActivity paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.mActivity.finish();
	}
}
