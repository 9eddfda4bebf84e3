/*
 * Closes the shake screen on click, calling finish first and then stopping the activity's shake
 * listener.
 */
package unnamed;

import android.view.View;

import com.landarex.app.shake.ShakeActivity;

public final class ExitClickListener implements View.OnClickListener {
	final ShakeActivity activity;

	public ExitClickListener(ShakeActivity activity) {
		this.activity = activity;
	}

	 
	@Override
	public final  void onClick(View arg0) {
		activity.finish();
		activity.shakeListener.stop();

	}
}
