/*
 * Dialog button listener whose click asks the held FLActivity to launch its gallery intent,
 * whichever button id fired.
 */
package unnamed;

import android.content.DialogInterface;

import com.landarex.app.widget.FLActivity;

public final class GalleryClickListener implements  DialogInterface.OnClickListener {
	final FLActivity activity;
	public GalleryClickListener(FLActivity _activity){
		activity = _activity;
	}

	@Override
    public void onClick(DialogInterface dialog, int id) {
		activity.startGalleryIntent();
    }
}
