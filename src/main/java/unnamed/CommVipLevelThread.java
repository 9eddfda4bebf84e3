/*
 * Background job for the product detail screen that fetches the member's points level with the
 * session token and stores the parsed result in the activity's lv field.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.mall.Jf_CommInfoActivity;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;
import com.landarex.app.widget.FLActivity;

/**
 * 会员等级
 */
public final class CommVipLevelThread extends MyThread {

	final Jf_CommInfoActivity activity;

	public CommVipLevelThread(Jf_CommInfoActivity activity,
			FLActivity fLActivity) {
		super(fLActivity);
		this.activity = activity;
	}

	@Override
	public final void runs() {
		Api api = new Api();
		String result = api.jf_getDj(this.activity.mApp.getToken());
		String logText = "积分等级" + result;
		this.activity.lv = Net4Json.getVipLev(result);
	}

}
