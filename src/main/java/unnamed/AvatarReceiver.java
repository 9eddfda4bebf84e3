package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.mall.TuihuanActivity;

/**
 * "avatar": a cropped picture ("image-path") for the form; the handler adds and uploads it.
 */
public final class AvatarReceiver extends BroadcastReceiver {
	final TuihuanActivity activity;

	public AvatarReceiver(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		String path = intent.getStringExtra("image-path");
		// A broadcast without a path is dropped.
		if (path != null) {
			// what 1 with the path as obj, the only message AvatarHandler acts on.
			activity.handler.sendMessage(activity.handler.obtainMessage(1, path));
		}
	}
}
