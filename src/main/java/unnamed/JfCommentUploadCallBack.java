package unnamed;

import com.google.gson.Gson;
import com.landarex.app.mall.JfCommentActivity;
import com.landarex.app.type.UserResponse;
import com.mslibs.api.CallBack;

/**
 * The answer of a comment picture's upload: its name on the comment image host joins the comment
 * (handler 0x01); a failed upload only resets the picture layouts (0x02).
 */
public final class JfCommentUploadCallBack extends CallBack {
	final JfCommentActivity activity;

	public JfCommentUploadCallBack(JfCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		// The body must parse as a UserResponse; its photo goes to the handler as the message
		// object.
		UserResponse uploaded = new Gson().fromJson(response, UserResponse.class);
		activity.handler.obtainMessage(0x01, uploaded.photo).sendToTarget();
	}

	@Override
	public final void onFailure(String message) {
		// The layouts reset before the message shows; a null or empty message falls back to a
		// generic text.
		activity.handler.sendEmptyMessage(0x02);
		activity.showMessage(message == null || message.length() == 0 ? "图片上传失败" : message);
	}
}
