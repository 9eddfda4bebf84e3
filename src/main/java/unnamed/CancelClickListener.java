/*
 * Dialog button listener that holds an FLActivity, but its onClick has an empty body, so a click
 * on its button runs no app code.
 */
package unnamed;

import android.content.DialogInterface;

import com.landarex.app.widget.FLActivity;

public final class CancelClickListener implements DialogInterface.OnClickListener{
	final FLActivity activity;
	public CancelClickListener(FLActivity _activity){
		activity = _activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
