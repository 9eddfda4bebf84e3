/*
 * Handler for the pay button. It shows the loading layout, then requests the pay XML for the
 * current order id with the app's token through a new Api built from the context alone.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserOrderTrainViewActivity;

public final class TrainPayClickListener implements View.OnClickListener {
	public TrainPayClickListener(UserOrderTrainViewActivity a) {activity = a;}
	final UserOrderTrainViewActivity activity;

	public final void onClick(View view) {
		((com.landarex.app.widget.FLActivity)activity.mActivity).showLoadingLayout("努力加载……");
        new Api(activity.context).getPayXml(UserOrderTrainViewActivity.getOrder(activity).getId(),activity.mApp.getToken());
	}
}
