/*
 * Handles the retry button on the location-failure view. It hides the loading layout and calls
 * getloc on the near tab, which it reaches through the failed listener's activity field.
 */
package unnamed;

import android.view.View;

import com.landarex.app.widget.FLActivity;

final class NearLocationRetryListener implements View.OnClickListener {
	final NearLocationListener listener;
	NearLocationRetryListener(NearLocationListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onClick(View v) {
		((FLActivity) listener.activity.mActivity).dismissLoadingLayout();
		listener.activity.getloc();
	}
}
