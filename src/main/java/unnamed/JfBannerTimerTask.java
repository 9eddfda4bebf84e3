package unnamed;

import java.util.TimerTask;

import com.landarex.app.mall.JfCategoryActivity;

/**
 * Asks the handler to turn the banner to its next page.
 */
public final class JfBannerTimerTask extends TimerTask {
	final JfCategoryActivity activity;

	public JfBannerTimerTask(JfCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Views may only be touched on the UI thread, so the timer thread posts 2 to the handler.
		activity.handler.sendEmptyMessage(2);
	}
}
