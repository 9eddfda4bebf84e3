/*
 * Handles the comment list reply. A parsed x_comm with items goes to setCertification, a failure
 * message is shown, and either way the loading layout is dismissed.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.restaurant.ReservationCommentActivity;
import com.landarex.app.type.x_comm;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * Shows the comments loaded for the restaurant comment screen.
 */
public final class ReservationCommentListCallBack extends CallBack {
	final ReservationCommentActivity activity;

	public ReservationCommentListCallBack(ReservationCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		try {
			x_comm comments = new Gson().fromJson(result, x_comm.class);
			// A null result or missing items leaves the comments shown as they were; malformed
			// JSON is logged and the code goes on to the dismissal.
			if (comments != null && comments.items != null) {
				activity.setCertification(comments.items);
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String message) {
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
