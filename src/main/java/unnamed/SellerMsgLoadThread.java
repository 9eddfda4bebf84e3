/*
 * Fetches the hand-out places for the city saved in preferences on a worker thread, stores them on
 * the activity and signals its handler with message 0.
 */
package unnamed;

import android.content.Context;

import com.landarex.app.api.Api;
import com.landarex.app.mall.JfSellerMsgActivity;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

/**
 * Loads the hand-out places of the saved city.
 */
public final class SellerMsgLoadThread extends MyThread {
	final JfSellerMsgActivity activity;
	private final String cityId;

	public SellerMsgLoadThread(JfSellerMsgActivity activity) {
		this.activity = activity;
		// The city id is read once at construction. A missing cityid gives 0, which is sent as an
		// empty city.
		cityId = String.valueOf(activity.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("cityid", 0));
	}

	@Override
	public final void runs() {
		activity.places = Net4Json.getZtaddr(new Api().jf_getZtadr("0".equals(cityId) ? "" : cityId));
		activity.handler.sendEmptyMessage(0);
	}
}
