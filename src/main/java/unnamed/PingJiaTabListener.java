/*
 * One listener exists per tab, each fixed to its tab number at construction; a tap only asks the
 * activity to show reviews for that number.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.JfPingJiaListActivity;

/**
 * A review tab: 0 all, 1 good, 2 medium, 3 poor.
 */
public final class PingJiaTabListener implements View.OnClickListener {
	final JfPingJiaListActivity activity;
	private final int tab;

	public PingJiaTabListener(JfPingJiaListActivity activity, int tab) {
		this.activity = activity;
		this.tab = tab;
	}

	@Override
	public final void onClick(View v) {
		activity.showReviews(tab);
	}
}
