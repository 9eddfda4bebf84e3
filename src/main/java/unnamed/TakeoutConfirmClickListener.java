/*
 * Handler for the dialog's confirm button. It hides the dialog layout and shows the loading
 * layout, then sends sure_orderTake for the current order id through a new Api built from the
 * activity's context and app.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserOrderTakeoutViewActivity;

public final class TakeoutConfirmClickListener implements View.OnClickListener {
	public TakeoutConfirmClickListener(UserOrderTakeoutViewActivity a) {activity = a;}
	final UserOrderTakeoutViewActivity activity;

	public final void onClick(View view) {
        UserOrderTakeoutViewActivity.getDialogLayout(activity).setVisibility(View.GONE);
        ((com.landarex.app.widget.FLActivity)activity.mActivity).showLoadingLayout("努力加载……");
        new Api(activity.context,activity.mApp).sure_orderTake(UserOrderTakeoutViewActivity.getOrder(activity).id);
	}
}
