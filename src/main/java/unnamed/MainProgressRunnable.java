package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

import com.landarex.app.MainActivity;

/**
 * Runs on the main thread: with a text, shows the progress dialog over the screen in front;
 * without, dismisses it.
 */
public final class MainProgressRunnable implements Runnable {
	private final String text;

	public MainProgressRunnable(String text) {
		this.text = text;
	}

	@Override
	public final void run() {
		// The old dialog is always closed first, so at most one is shown.
		if (MainActivity.getProgressDialog() != null) {
			MainActivity.getProgressDialog().dismiss();
			MainActivity.setProgressDialog(null);
		}
		Activity front = MainActivity.getFrontActivity();
		// No new dialog is shown without a text, without a front screen, or over a finishing one.
		if (text != null && front != null && !front.isFinishing()) {
			MainActivity.setProgressDialog(ProgressDialog.show(front, null, text));
		}
	}
}
