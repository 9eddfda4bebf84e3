/*
 * Forwards window focus changes to the target: gaining focus calls onFocusGained and losing it
 * calls onFocusLost.
 */
package unnamed;

import android.view.ViewTreeObserver;

final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener
{

	WindowFocusListener(WindowFocusTarget target) {
		host = target;
	}

	@Override
	public final void onWindowFocusChanged(boolean flag) {
		if(flag) {
			host.onFocusGained();
		} else {
			host.onFocusLost();
		}
	}

	final WindowFocusTarget host;
}
