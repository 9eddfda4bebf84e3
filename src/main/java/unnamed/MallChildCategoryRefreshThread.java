package unnamed;

import com.landarex.app.mall.MallChildCategoryActivity;

/**
 * Asks the handler to show the saved city.
 */
public final class MallChildCategoryRefreshThread extends Thread {
	final MallChildCategoryActivity activity;

	public MallChildCategoryRefreshThread(MallChildCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Posting lets the handler, not this thread, touch the city view.
		activity.myhandler.sendEmptyMessage(1);
	}
}
