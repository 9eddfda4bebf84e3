/*
 * Handles the reply to a withdrawal. On success it shows a fixed message, finishes the screen,
 * broadcasts "Tab.my" and dismisses the loading layout. On failure it shows a fixed failure
 * message rather than the server's text, and only when that text is non-empty.
 */
package unnamed;

import android.content.Intent;

import com.landarex.app.user.UserWithdarActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * 提现操作回调
 */
public final class WithdrawFailureCallBack extends CallBack {
	final UserWithdarActivity activity;

	public WithdrawFailureCallBack(UserWithdarActivity userWithdarActivity) {
		this.activity = userWithdarActivity;
	}

	/**
	 * 数据获取成功回调
	 */
	@Override
	public final void onSuccess(String strResult) {
		activity.showMessage("\u64cd\u4f5c\u6210\u529f");
		activity.mActivity.finish();
		Intent intent = new Intent().setAction("Tab.my");
		// The application context outlives the activity finished above, so the broadcast still
		// goes out.
		activity.getApplicationContext().sendBroadcast(intent);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	/*
	 * 数据获取失败回调
	 */
	@Override
	public final void onFailure(String strResult) {
		super.onFailure(strResult);
		// 显示固定的失败消息
		if (strResult != null && strResult.length() > 0)
			activity.showMessage("\u64cd\u4f5c\u5931\u8d25\uff01");
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
