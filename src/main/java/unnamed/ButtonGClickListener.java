/*
 * Refuses to submit until a type has been chosen. It then shows the loading layout and calls
 * jorder with the user token and the order id, and the answer goes to the activity's
 * resultCallBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.mall.TuihuanActivity;

/**
 * 提交: sends the return or exchange of the order.
 */
public final class ButtonGClickListener implements View.OnClickListener {
	final TuihuanActivity activity;

	public ButtonGClickListener(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (TuihuanActivity.getSelectedValueInit(activity).length() == 0) {
			activity.showMessage("请选择申请类型");
			return;
		}
		activity.showLoadingLayout("努力加载……");
		new Api(activity.resultCallBack, activity.mApp).jorder(activity.mApp.getToken(), TuihuanActivity.getOrderId(activity));
	}
}
