/*
 * Runs UI updates for the child-category screen on the handler's thread, choosing the update by
 * message code.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.mall.MallChildCategoryActivity;

/**
 * 1 shows the saved city; 2 loads the categories again.
 */
public final class MallChildCategoryHandler extends Handler {
	final MallChildCategoryActivity activity;

	public MallChildCategoryHandler(MallChildCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// Shows the stored city name, or an empty string when none has been saved.
			activity.cityView.setText(MallChildCategoryActivity.getPrefs(activity).getString("cityname", ""));
			break;
		case 2:
			// The child list may not exist yet, so message 2 does nothing until it does.
			if (MallChildCategoryActivity.getChildList(activity) != null) {
				MallChildCategoryActivity.getChildList(activity).refreshStart();
			}
			break;
		}
	}
}
