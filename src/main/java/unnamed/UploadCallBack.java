/*
 * Reports the outcome of a picture upload on the return form as a message; a failure with no text
 * of its own shows 图片上传失败.
 */
package unnamed;

import com.landarex.app.mall.TuihuanActivity;
import com.mslibs.api.CallBack;

/**
 * The answer of a picture upload.
 */
public final class UploadCallBack extends CallBack {
	final TuihuanActivity activity;

	public UploadCallBack(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		activity.showMessage("图片上传成功");
	}

	@Override
	public final void onFailure(String message) {
		activity.showMessage(message == null || message.length() == 0 ? "图片上传失败" : message);
	}
}
