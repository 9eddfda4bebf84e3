/*
 * Reports the result of adding a person: success shows a confirmation, finishes the screen and
 * hides the loading layout, while failure shows any non-empty error and also hides it.
 */
package unnamed;

import com.landarex.app.train.TrainAddPersonActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class AddPersonCallback extends CallBack {
	public AddPersonCallback(TrainAddPersonActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String data) {
		activity.showMessage("添加成功");
		activity.mActivity.finish();
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String error) {
		super.onFailure(error);
		// A null or empty error shows no message.
		if (error != null && error.length() > 0) {
			activity.showMessage(error);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	final TrainAddPersonActivity activity;
}
