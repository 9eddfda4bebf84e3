/*
 * Dialog button listener whose click asks the held FLActivity to start its camera intent,
 * whichever button id fired.
 */
package unnamed;

import android.content.DialogInterface;

import com.landarex.app.widget.FLActivity;

public final class CameraClickListener implements DialogInterface.OnClickListener {
	final FLActivity activity;
	public CameraClickListener(FLActivity _activity){
		activity = _activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		activity.startCameraIntent();
	}
}
