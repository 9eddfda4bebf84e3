/*
 * Runs on the main thread and turns worker messages into SwiperSession callbacks. A message with
 * what 2 carries a SwiperEnum ordinal in arg1, and often a payload in obj or arg2. Each case maps
 * to one notify method or to a numeric error code. The session is held weakly, and messages are
 * dropped once it is gone or has no command task.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bbpos.cswiper.CSwiperController;

import java.lang.ref.WeakReference;
import java.util.HashMap;

final class SwiperEventHandler extends Handler {
	/**
	 * A weak reference keeps queued messages from holding the session in memory.
	 */
	private WeakReference<SwiperSession> reader;

	SwiperEventHandler(SwiperSession paramSwiperSession) {
		// Binding to the main looper makes every listener callback run on the UI thread, whatever
		// thread posts the message.
		super(Looper.getMainLooper());
		this.reader = new WeakReference<>(paramSwiperSession);
	}

	@Override
	public final void handleMessage(Message paramMessage) {
		SwiperSession localDevice = this.reader.get();
		switch (paramMessage.what) {
		// Messages with what 1, or any value other than 2, do nothing here beyond the base Handler
		// call.
		case 1:
			break;
		case 2:
			// the session may already have been collected while messages were still queued
			if (localDevice == null || localDevice.commandTask == null) {
				return;
			}
			// arg1 must be a valid SwiperEnum ordinal, for example 0 selects the first constant;
			// an out-of-range value throws ArrayIndexOutOfBoundsException.
			switch (SwiperEnum.values()[paramMessage.arg1]) {
			case FAIL_TO_START:
				localDevice.notifyErrorListener(-2,
						(String) paramMessage.obj);
				break;
			case ERROR:
				localDevice.notifyErrorListener(-1,
						(String) paramMessage.obj);
				break;
			case INTERRUPTED:
				localDevice.notifyInterrupted();
				break;

			case TIMEOUT:
				localDevice.notifyTimeout();
				break;

			case NO_DEVICES_DETECTED:
				localDevice.notifyNoDevice();
				break;

			// A missing KSN and a failed KSN decode both report error -3 with an empty message.
			case NO_KSN_DETECTED:
			case DECODE_KSN_FAIL:
				localDevice.notifyErrorListener(-3, "");
				break;

			case NO_ACK_DETECTED:
			case DECODE_ACK_FAIL:
				localDevice.notifyErrorListener(-9, "");
				break;

			// Missing exchange-data or APDU responses, and failed decodes of either, all report
			// the same code -10.
			case NO_EXCHANGE_DATA_RESPONSE_DETECTED:
				localDevice.notifyErrorListener(-10, "");
				break;

			case NO_APDU_RESPONSE_DETECTED:
				localDevice.notifyErrorListener(-10, "");
				break;
				

			case NO_ENCRYPTED_DATA_DETECTED:
				localDevice.notifyErrorListener(-11, "");
				break;

			case RECORDING_CARD:
				localDevice.notifyWaitingForCard();
				break;

			// arg2 is passed through to the PIN-recording callback; DECODE_PIN_SUCCESS below
			// forwards arg2 the same way.
			case RECORDING_PIN:
				localDevice.notifyRecordingPin(paramMessage.arg2);
				break;

			case INVALID_INPUT_DATA:
				localDevice.notifyErrorListener(-6, "");
				break;

			case FAIL_TO_START_CARD_SWIPE:
				localDevice.notifyErrorListener(-7, "");
				break;

			case INVALID_WORKING_KEYS:
				localDevice.notifyErrorListener(-6, "Invalid working key pair(s).");
				break;

			case WORKING_KEYS_RECEIVE_FAILED:
				localDevice.notifyErrorListener(-7, "");
				break;

			case FAIL_TO_ENTER_PIN_ENTRY:
				localDevice.notifyErrorListener(-8, "");
				break;

			case SET_MASTER_KEY_SUCC:
				localDevice.notifyMasterKeyResult(true);
				break;

			case SET_MASTER_KEY_FAIL:
				localDevice.notifyMasterKeyResult(false);
				break;

			case CARD_SWIPE_DETECTED:
				localDevice.notifyCardSwipeDetected();
				break;

			// Completing PIN entry without a PIN is reported through the same decode-completed
			// path as a decoded card, using the HashMap in obj.
			case PIN_ENTER_WITHOUT_PIN:
				localDevice.notifyDecodeCompleted((HashMap) paramMessage.obj);
				break;

			case PIN_ENTRY_CANCEL:
				localDevice.notifyPinEntryCancelled();
				break;

			case EPB_DETECTED:
				localDevice.notifyEpbDetected();
				break;

			// Device-info and battery-voltage successes both trigger the history listener, and
			// neither passes a payload.
			case DECODE_DEVICE_INFO_SUCCESS:
				localDevice.notifyHistoryListener();
				break;

			case DECODE_BATTERY_VOLTAGE_SUCCESS:
				localDevice.notifyHistoryListener();
				break;

			case DECODE_KSN_SUCCESS:
				localDevice.notifyKsnListener((String) paramMessage.obj);
				break;

			case DECODE_CARD_SUCCESS:
				localDevice.notifyDecodeCompleted((HashMap) paramMessage.obj);
				break;

			case DECODE_CARD_WITH_PIN_ENTRY_NOT_REQUIRED:
				localDevice.notifyDecodeCompleted((HashMap) paramMessage.obj);
				break;

			// Card, PIN and EPB decode failures share one error callback, each passing the
			// DecodeResult held in obj.
			case DECODE_CARD_FAIL:
				localDevice.notifyDecodeErrorListener((CSwiperController.DecodeResult) paramMessage.obj);
				break;

			case DECODE_PIN_SUCCESS:
				localDevice.notifyPinListener(paramMessage.arg2);
				break;

			case DECODE_PIN_FAIL:
				localDevice.notifyDecodeErrorListener((CSwiperController.DecodeResult) paramMessage.obj);
				break;

			case DECODE_EPB_SUCCESS:
				localDevice.notifyDecodeCompleted((HashMap) paramMessage.obj);
				break;

			case DECODE_EPB_FAIL:
				localDevice.notifyDecodeErrorListener((CSwiperController.DecodeResult) paramMessage.obj);
				break;

			// A decoded exchange-data response goes to handleDeviceResponse rather than to a
			// listener.
			case DECODE_EXCHANGE_DATA_RESPONSE_SUCC:
				localDevice.handleDeviceResponse((HashMap) paramMessage.obj);
				break;

			case DECODE_EXCHANGE_DATA_RESPONSE_FAIL:
				localDevice.notifyErrorListener(-10, "");
				break;

			case DECODE_APDU_RESPONSE_SUCC:
				localDevice.notifyApduResponse((String) paramMessage.obj);
				break;

			case DECODE_APDU_RESPONSE_FAIL:
				localDevice.notifyErrorListener(-10, "");
				break;
			case BATCH_EXCHANGE_APDU:
				localDevice.notifyBatchApduResponse((HashMap) paramMessage.obj);
				break;
			case DECODE_ENCRYPTED_DATA_SUCCESS:
				localDevice.notifyEncryptDataCompleted((HashMap) paramMessage.obj);
				break;
			case DECODE_ENCRYPTED_DATA_FAIL:
				localDevice.notifyErrorListener(-11, "");
				break;
			// Constants with no case of their own, such as RECORDING_PIN_STATE or others not
			// listed, are ignored.
			default:
				break;
			}
		}
		
		// Reached for every message except those dropped by the early return above.
		super.handleMessage(paramMessage);
	}
}
