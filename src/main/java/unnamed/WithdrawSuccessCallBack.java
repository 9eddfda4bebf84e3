/*
 * Handles the reply to a withdrawal. On success it shows a fixed message, finishes the screen,
 * broadcasts "Tab.my" and dismisses the loading layout. On failure it shows the server's text when
 * that text is non-empty, and dismisses the loading layout.
 */
package unnamed;

import android.content.Intent;

import com.landarex.app.user.UserWithdarActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * 提现操作回调
 */
public final class WithdrawSuccessCallBack extends CallBack {
	final UserWithdarActivity activity;

	public WithdrawSuccessCallBack(UserWithdarActivity userWithdarActivity) {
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
		activity.getApplicationContext().sendBroadcast(intent);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	/*
	 * 数据获取失败回调
	 */
	@Override
	public final void onFailure(String strResult) {
		// Called before the message is shown, unlike CertificationListCallBack, which skips the
		// base call.
		super.onFailure(strResult);
		// 显示错误消息
		if (strResult != null && strResult.length() > 0)
			activity.showMessage(strResult);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
