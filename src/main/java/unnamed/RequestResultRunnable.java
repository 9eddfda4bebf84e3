package unnamed;

import com.landarex.app.api.DataRequestBefore;
import com.landarex.app.api.RequestResult;

/**
 * Hands a request's result to its callback: onSuccess or onFailure, with the request code.
 */
public final class RequestResultRunnable implements Runnable {
	private final RequestResult result;
	private final DataRequestBefore.CallBack callBack;
	private final int requestCode;

	public RequestResultRunnable(RequestResult result, DataRequestBefore.CallBack callBack, int requestCode) {
		this.result = result;
		this.callBack = callBack;
		this.requestCode = requestCode;
	}

	@Override
	public final void run() {
		// Only result.success picks the branch. Both calls get the same request code and result,
		// so callers tell requests apart by the code.
		if (result.success) {
			callBack.onSuccess(requestCode, result);
		} else {
			callBack.onFailure(requestCode, result);
		}
	}
}
