/*
 * Handles the result of saving a passenger. Success hides loading, confirms, broadcasts
 * in.person.add and closes the page. Failure hides loading and shows any server message while
 * staying on the page.
 */
package unnamed;

import android.content.Intent;

import com.landarex.app.flights.FlightsAddPersonActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * 保存成功：通知乘机人列表刷新（in.person.add），关闭本页
 */
public final class FlightsAddPersonCallBack extends CallBack {
	final FlightsAddPersonActivity activity;

	public FlightsAddPersonCallBack(FlightsAddPersonActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		activity.showMessage("添加成功");
		// The broadcast goes out before finish so the passenger list can refresh.
		activity.sendBroadcast(new Intent("in.person.add"));
		activity.finish();
	}

	@Override
	public final void onFailure(String message) {
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
	}
}
