/*
 * Forwards key-down and key-up events to the mediator's callbacks, but only for keys that
 * TransportMediator.isMediaKey accepts. Every other key, and every long press or multiple-key
 * event, returns false so the event goes on to other handlers.
 */
package unnamed;

import android.support.v4.media.TransportMediator;
import android.view.KeyEvent;

public final class MediaButtonKeyCallback implements android.view.KeyEvent.Callback {

	public MediaButtonKeyCallback(TransportMediator mediator) {this.mediator = mediator;}
	final TransportMediator mediator;

    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The callback's own return value decides whether the media key counts as handled.
        return TransportMediator.isMediaKey(keyCode) ? mediator.mCallbacks.onMediaButtonDown(keyCode, event) : false;
    }

    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        return TransportMediator.isMediaKey(keyCode) ? mediator.mCallbacks.onMediaButtonUp(keyCode, event) : false;
    }

    public final boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return false;
    }
}
