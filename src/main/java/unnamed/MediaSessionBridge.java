/*
 * Adapts a TransportMediator to the KeyInputHandler interface. Key events are dispatched to the
 * mediator's mKeyEventCallback, and each other method forwards its argument or result straight to
 * the mediator's mCallbacks.
 */
package unnamed;

import android.support.v4.media.TransportMediator;
import android.view.KeyEvent;

public final class MediaSessionBridge implements KeyInputHandler {
    final TransportMediator mediator;
    
    public MediaSessionBridge(TransportMediator mediaController) {
        this.mediator = mediaController;
    }

    @Override
    public final void dispatchKeyEvent(KeyEvent keyEvent) {
        // KeyEvent.dispatch calls the callback's onKeyDown or onKeyUp according to the event's
        // action.
        keyEvent.dispatch(this.mediator.mKeyEventCallback);
    }

    @Override
    public final void setSpeed(int n) {
        this.mediator.mCallbacks.onAudioFocusChange(n);
    }

    @Override
    public final long getPosition() {
        return this.mediator.mCallbacks.onGetCurrentPosition();
    }

    @Override
    public final void seekTo(long l) {
        this.mediator.mCallbacks.onSeekTo(l);
    }
}
