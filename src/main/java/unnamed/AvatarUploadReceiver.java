/*
 * Reacts to an "avatar" broadcast by uploading the activity's photo file through Api, but only
 * when the intent carries an "image-path" extra.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.api.Api;
import com.landarex.app.user.CommentActivity;

public final class AvatarUploadReceiver extends BroadcastReceiver {
	final CommentActivity activity;

    public AvatarUploadReceiver(CommentActivity CommentActivity) {
        super();
        activity = CommentActivity;
    }

    public final void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if(intent.getAction().equals("avatar")) {
            String path = intent.getStringExtra("image-path");
            // The extra only decides whether to upload; the file sent comes from
            // CommentActivity.getPhotoFile, not from path.
            if(null != path) {
                (new Api(activity.context)).upload(CommentActivity.getPhotoFile(activity).getPath());
            }
        }
    }
}
