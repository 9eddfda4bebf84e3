/*
 * Response handler bound to ViewpointWriteActivity that does nothing on success. Failures use
 * CallBack's default onFailure.
 */
package unnamed;

import com.landarex.app.viewpoint.ViewpointWriteActivity;
import com.mslibs.api.CallBack;

public final class WriteCallBack extends CallBack {
	final ViewpointWriteActivity activity;

	public WriteCallBack(ViewpointWriteActivity paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onSuccess(String paramString) {
	}
}
