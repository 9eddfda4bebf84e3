/*
 * Handles the reply to a passenger delete request. On success it shows a message and reloads the
 * list. On failure it shows any non-empty error and hides the loading layout.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.flights.FlightsInPersonListActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class InPersonDeleteCallBack extends CallBack
{
	final FlightsInPersonListActivity activity;

	public InPersonDeleteCallBack(FlightsInPersonListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		// The loading layout stays up here; the list callback hides it once the reload parses or
		// fails.
		activity.showMessage("旅客删除成功！");
		Api api = new Api(activity.listCallback, activity.mApp);
    	api.internationalViatorList();
	}

	@Override
	public final void onFailure(String error) {
		super.onFailure(error);

		if(error != null && error.length() > 0) {
			activity.showMessage(error);
		}

		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
