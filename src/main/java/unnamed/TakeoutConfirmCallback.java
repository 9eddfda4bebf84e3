/*
 * After a takeout receipt confirmation succeeds, shows a notice and reloads the order through
 * takeoutOrderInfo, whose reply goes to the activity's callBack. Failures show any non-empty
 * message and dismiss the loading overlay.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserOrderTakeoutViewActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class TakeoutConfirmCallback extends CallBack {
	final UserOrderTakeoutViewActivity activity;

	public TakeoutConfirmCallback(UserOrderTakeoutViewActivity paramUserOrderTakeoutViewActivity) {
		this.activity = paramUserOrderTakeoutViewActivity;
	}

	@Override
	public final void onSuccess(String paramString) {
		this.activity.showMessage("外卖确认收货");
		// This Api is built with mApp as well as the callback, unlike the single-argument form
		// used by the other handlers.
		Api localApi = new Api(activity.callBack,activity.mApp);
		localApi.takeoutOrderInfo(UserOrderTakeoutViewActivity.getOrderId(activity));
	}

	@Override
	public final void onFailure(String paramString) {
		super.onFailure(paramString);
		if (paramString != null && paramString.length() > 0)
			this.activity.showMessage(paramString);
		((FLActivity) this.activity.mActivity).dismissLoadingLayout();
	}
}
