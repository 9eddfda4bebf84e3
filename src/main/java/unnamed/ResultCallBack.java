/*
 * Answers a return or exchange request: both paths hide the loading layout first; success shows a
 * notice and closes the form, failure shows the server message, or a fixed fallback when it is
 * null or empty.
 */
package unnamed;

import com.landarex.app.mall.TuihuanActivity;
import com.mslibs.api.CallBack;

/**
 * The answer of the return or exchange: done, the form closes.
 */
public final class ResultCallBack extends CallBack {
	final TuihuanActivity activity;

	public ResultCallBack(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		activity.dismissLoadingLayout();
		activity.showMessage("申请已提交");
		activity.mActivity.finish();
	}

	@Override
	public final void onFailure(String message) {
		activity.dismissLoadingLayout();
		activity.showMessage(message == null || message.length() == 0 ? "申请失败" : message);
	}
}
