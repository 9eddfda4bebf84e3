package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.MainActivity;

/**
 * "to.main.finish" (Back on a tab) closes the main screen; "tab.my" (a guest asked to sign in)
 * shows the My tab.
 */
public final class MainReceiver extends BroadcastReceiver {
	final MainActivity activity;

	public MainReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Any other action is ignored.
		if ("to.main.finish".equals(intent.getAction())) {
			activity.finish();
		} else if ("tab.my".equals(intent.getAction())) {
			activity.showMyTab();
		}
	}
}
