/*
 * Dialog button listener that, on click, calls startActivity on the held FLActivity with a new
 * Intent that has no target class or action set.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.landarex.app.widget.FLActivity;

public final class StartActivityClickListener implements DialogInterface.OnClickListener{
	final FLActivity activity;
	public StartActivityClickListener(FLActivity _activity){
		activity =_activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		activity.startActivity(intent);
	}
}
