/*
 * Handles the result of the international request. Success hides loading and shows the success
 * layout, leaving the page open. Failure hides loading and shows any server message.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsInGoWriteActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * 需求提交成功：显示成功提示与返回首页
 */
public final class FlightsInGoWriteCallBack extends CallBack {
	final FlightsInGoWriteActivity activity;

	public FlightsInGoWriteCallBack(FlightsInGoWriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		FlightsInGoWriteActivity.getSuccessLayout(activity).setVisibility(View.VISIBLE);
	}

	@Override
	public final void onFailure(String message) {
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
	}
}
