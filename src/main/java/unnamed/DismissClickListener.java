/*
 * Dialog button listener that holds an FLActivity and has an empty onClick, so a click on its
 * button runs no app code.
 */
package unnamed;

import android.content.DialogInterface;

import com.landarex.app.widget.FLActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener{
	final FLActivity activity;
	public DismissClickListener(FLActivity _activity){
		activity = _activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
