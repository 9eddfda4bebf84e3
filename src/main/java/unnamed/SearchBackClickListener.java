package unnamed;

import android.view.View;

import com.landarex.app.viewpoint.ViewpointSearchActivity;

/**
 * Back button that closes the search screen.
 */
public final class SearchBackClickListener implements View.OnClickListener {
	final ViewpointSearchActivity activity;

	public SearchBackClickListener(ViewpointSearchActivity paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.mActivity.finish();
	}
}
