/*
 * On a worker thread, fetches the checkout for the rows in activity.xxx using the user's token,
 * then stores the parsed result through setZx before sending message 0, so the handler only reads
 * it once it is set.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.mall.Jf_JieSuanActivity;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

/**
 * Loads the checkout of the selected cart rows; the handler (0) shows it.
 */
public final class SubmitOrderThread extends MyThread {
	final Jf_JieSuanActivity activity;

	public SubmitOrderThread(Jf_JieSuanActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public final void runs() {
		String result = new Api().jf_getJieSuan(activity.xxx, activity.mApp.getToken());
		Jf_JieSuanActivity.setZx(activity, Net4Json.getJf_Jszx(result));
		activity.handler.sendEmptyMessage(0);
	}
}
