package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.commodity.CommInfoActivity;
import com.landarex.app.widget.FLActivity;

/**
 * Asks the server for the share link of the goods; loadCallback opens the share sheet.
 */
public final class ShareClickListener4 implements View.OnClickListener {
	final CommInfoActivity activity;

	public ShareClickListener4(CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
		// The loading layout is shown before the request; loadCallback has to dismiss it on every
		// answer.
		new Api(activity.loadCallback, activity.mApp).common_share();
	}
}
