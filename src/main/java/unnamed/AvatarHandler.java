/*
 * Handles only message 1, whose obj is a picture path. The path joins the activity's imagePaths,
 * setCertification is called with the whole list, and the file is uploaded with UploadCallBack
 * taking the answer.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.api.Api;
import com.landarex.app.mall.TuihuanActivity;

/**
 * 1: the picture at msg.obj joins the form and is uploaded.
 */
public final class AvatarHandler extends Handler {
	final TuihuanActivity activity;

	public AvatarHandler(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what != 1) {
			return;
		}
		String path = (String) msg.obj;
		activity.imagePaths.add(path);
		activity.setCertification(activity.imagePaths);
		new Api(new UploadCallBack(activity), activity.mApp).upload(path);
	}
}
