package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;
import com.landarex.app.widget.FLActivity;

/**
 * The VIP upgrade was paid: the server raises the level, then the VIP screen opens (payHandler 1).
 */
public final class CategorySevenTask extends MyThread {
	final FLActivity activity;

	public CategorySevenTask(FLActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void runs() {
		String result = new Api().jf_doupVip(activity.mApp.getToken());
		activity.payHandler.sendEmptyMessage("1".equals(Net4Json.getAddCartSuc(result)) ? 1 : 10);
	}
}
