package unnamed;

import com.landarex.app.mall.MallCategoryActivity;

/**
 * Asks the handler to show the saved city.
 */
public final class MallCategoryRefreshThread extends Thread {
	final MallCategoryActivity activity;

	public MallCategoryRefreshThread(MallCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Only posts message 1. The handler updates the view on its own thread.
		activity.myhandler.sendEmptyMessage(1);
	}
}
