package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.viewpoint.ViewpointWriteActivity;

/**
 * Takes the day picked on the calendar ("to.setview", time "yyyy-MM-dd") as the visit date.
 */
public final class WriteDateReceiver extends BroadcastReceiver {
	final ViewpointWriteActivity activity;

	public WriteDateReceiver(ViewpointWriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// The "time" text is shown as sent, with no format check.
		ViewpointWriteActivity.getDateView(activity).setText(intent.getStringExtra("time"));
	}
}
