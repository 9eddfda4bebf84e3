/*
 * Turns audio-route broadcasts into SwiperSession state: a noisy-audio event flags the session and
 * cancels its work. A headset plug event recomputes whether a headset with a microphone is
 * present, and only a change is reported, with removal also cancelling work.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class HeadsetReceiver extends BroadcastReceiver {
	private SwiperSession controller;

	private HeadsetReceiver(SwiperSession paramCswiperController) {
		this.controller = paramCswiperController;
	}

	/**
	 * The byte argument is ignored; this constructor only delegates to the private one.
	 */
	HeadsetReceiver(SwiperSession paramCswiperController, byte unused) {
		this(paramCswiperController);
	}

	@Override
	public final void onReceive(Context paramContext, Intent paramIntent) {
		if ("android.media.AUDIO_BECOMING_NOISY".equals(paramIntent
				.getAction())) {
			this.controller.audioNoisy = true;
			this.controller.cancelAndJoin();
		}
		if (paramIntent.getAction().equals("android.intent.action.HEADSET_PLUG")) {
			this.controller.audioNoisy = false;
			boolean bool ;
			// Ready means plugged in (state 1) and having a microphone (microphone 1); a plugged
			// headset without a microphone counts as not ready.
			if (paramIntent.getExtras().getInt("state") == 1) {
				if (paramIntent.getExtras().getInt("microphone") == 1) {
					bool = true;
				}else {
					bool = false;
				}
			}else {
				bool = false;
			}
			
			// Repeated broadcasts with the same readiness fire no callback.
			if (bool != this.controller.headsetReady) {
				this.controller.headsetReady = bool;
				if (bool) {
					this.controller.notifyDevicePlugged();
				} else {
					this.controller.notifyDeviceUnplugged();
					this.controller.cancelAndJoin();
				}
			}
		}
	}
}
