/*
 * Reloads delivery times on click. It empties the activity's time list, shows a loading layer and
 * asks Api.getTime to report to the callback that getTimeCallback returns.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.takeout.TakeoutInfoActivity;
import com.landarex.app.widget.FLActivity;

public final class RefreshTimeClickListener implements View.OnClickListener {
	/**
	 * 点击刷新送达时间的按钮
	 */
	public RefreshTimeClickListener(TakeoutInfoActivity activity) {
		this.activity = activity;
		}	
	final TakeoutInfoActivity activity;
	@Override 
	public void onClick(View v) {
		// The list is cleared first because TimeListCallback2 appends to this same list with
		// addAll, so old entries would otherwise stay.
		TakeoutInfoActivity.getTimeList(activity).clear();
		((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
		Api a = new Api(activity.app);
		a.getTime(TakeoutInfoActivity.getTimeCallback(activity));
	}
}
