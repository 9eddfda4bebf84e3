/*
 * Response handler that ignores a successful response and leaves failures to CallBack's own
 * onFailure.
 */
package unnamed;

import com.mslibs.api.CallBack;

public final class SilentCallBack extends CallBack {

	@Override
	public final void onSuccess(String responseJson) {

	}

}
