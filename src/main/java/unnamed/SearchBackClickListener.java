/*
 * Back-button handler typed to any FLActivity rather than one screen. A click finishes that
 * activity's mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.widget.FLActivity;

public final class SearchBackClickListener implements View.OnClickListener {
	final FLActivity activity;

	public SearchBackClickListener(FLActivity paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.mActivity.finish();
	}
}
