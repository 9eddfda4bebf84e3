/*
 * Sends commands to a device attached through the headset jack and reports results to a listener.
 * Public request methods check that the session is idle and that a headset with microphone is
 * present, then build a CommandTask and pass it to dispatchCommand. dispatchCommand either runs
 * the task on the calling thread and returns its result, or starts it on a worker thread. The
 * package-level notify methods set state back to IDLE and forward results to the listener, often
 * by reflective lookup by name, so a missing callback falls back to onError. State goes from IDLE
 * to WAITING_FOR_DEVICE to RECORDING and back to IDLE, and a request made outside IDLE is dropped;
 * release unregisters the headset receiver and stops a running task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.bbpos.cswiper.CSwiperController;
import com.bbpos.cswiper.CSwiperController.CSwiperStateChangedListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public final class SwiperSession {
	/**
	 * Read once at class load, when currentMode is still MODE_ZERO, so neither test matches and
	 * the value is 17 seconds. It is the long timeout, while short data commands use 2 seconds.
	 */
	private static final double timeoutSeconds = isMode(SwiperSession.MODE_FOUR) ? 30 : isMode(SwiperSession.MODE_THREE) ? 15 : 17;
	private static final int MODE_ZERO = 0;
	static final int MODE_ONE = 1;
	static final int MODE_TWO = 2;
	static final int MODE_THREE = 3;
	static final int MODE_FOUR = 4;
	private static final int MODE_FIVE = 5;
	/**
	 * Compared by isMode to pick timeouts and command variants; nothing in this class assigns it
	 * after load.
	 */
	private static int currentMode = MODE_ZERO;
	/**
	 * Target of every post of a notifier Runnable in this class; it is constructed with this
	 * session.
	 */
	final SwiperEventHandler handler = new SwiperEventHandler(this);
	CSwiperStateChangedListener listener;
	/**
	 * Task of the current or last command; sendPinKeyLocation and cancelAndJoin act on it.
	 */
	CommandTask commandTask;
	private Context context;
	private HeadsetReceiver headsetReceiver;
	/**
	 * Thread running an asynchronous command; cancelAndJoin waits on it.
	 */
	private Thread workerThread;
	/**
	 * devicePlugged is the monitoring flag set by setMonitoring, and it gates the plug and unplug
	 * notices. ignoreHeadset forces isHeadsetConnected to false, which blocks every request.
	 */
	boolean devicePlugged = false, headsetReady = false, ignoreHeadset = false;
	private boolean interrupted = false, cancelled = false;
	private int pendingCommandId = -1;
	private boolean keyPressed = false;
	/**
	 * Set by getKsn; makes dispatchCommand run GET_KSN_BY_COMMAND synchronously and stops
	 * notifyKsnCompleted from also calling the listener.
	 */
	boolean getKsnByCommand = false;
	CSwiperController.CSwiperControllerState state = CSwiperController.CSwiperControllerState.STATE_IDLE;
	
	/**
	 * Registers the headset receiver at once, so release must be called to unregister it from
	 * context.
	 */
	public SwiperSession(Context context, CSwiperStateChangedListener listener) {
		this.context = context;
		this.listener = listener;
		this.devicePlugged = false;
		this.headsetReady = false;
		this.ignoreHeadset = false;
		this.getKsnByCommand = false;
		registerHeadsetReceiver();
	}
	
	/**
	 * Acts only in WAITING_FOR_DEVICE, which callers set just before; in any other state it does
	 * nothing and returns null. A null task becomes IDLE plus a posted ErrorNotifier. Otherwise
	 * the task becomes current and state goes to RECORDING. Three query types then run on the
	 * caller's thread and return their result, while every other type starts a new worker thread
	 * and returns null.
	 */
	private Object dispatchCommand(CommandType commandType, CommandTask commandTask) {
		Object response = null;
		if (state == CSwiperController.CSwiperControllerState.STATE_WAITING_FOR_DEVICE) {
			if (commandTask == null) {
				state = CSwiperController.CSwiperControllerState.STATE_IDLE;
				handler.post(new ErrorNotifier(this));
			} else {
				// Registers the receiver again in case release removed it; the null check inside
				// prevents a second registration.
				registerHeadsetReceiver();
				this.commandTask = commandTask;
				state = CSwiperController.CSwiperControllerState.STATE_RECORDING;
				// The flag check matters because getKsn(false) also sends GET_KSN_BY_COMMAND
				// outside MODE_FIVE. With the flag false, that request falls through to the worker
				// thread.
				if (commandType == CommandType.GET_KSN_BY_COMMAND && getKsnByCommand) {
					this.commandTask.runSync();
					response = this.commandTask.getKsn();
				} else if (commandType == CommandType.GET_DEVICE_INFO) {
					this.commandTask.runSync();
					response = this.commandTask.getDeviceInfo();
				} else if (commandType == CommandType.GET_BATTERY_VOLTAGE) {
					this.commandTask.runSync();
					response = this.commandTask.getBatteryVoltage();
				} else {
					workerThread = new Thread(this.commandTask);
					workerThread.start();
				}
			}
		}
		return response;
	}
	
	// looks up a one-argument listener callback by name and invokes it, reporting an error if that fails
	private void invokeCallback(String methodName, Object param, Class<?>[] paramTypes) {
		Method destroyMethod = null;
		try {
			Class<?> c = CSwiperStateChangedListener.class;
			// getMethod fails when the listener interface lacks this callback. Both lookup
			// failures leave destroyMethod null and lead to the onError fallback.
			destroyMethod = c.getMethod(methodName, paramTypes);
		} catch (SecurityException e) {} catch (NoSuchMethodException e) {}
		if (destroyMethod != null) {
			try {
				destroyMethod.invoke(listener, param);
				return;
			} catch (IllegalArgumentException e) {} catch (IllegalAccessException e) {} catch (InvocationTargetException e) {
				// An exception thrown by the callback itself is printed and then also reported
				// through onError(-1, ...).
				e.getTargetException().printStackTrace();
			}
		}
		if (listener != null) listener.onError(-1, "Failed to invoke callback");
	}
	
	/**
	 * The same flow as every request method: only from IDLE, post the waiting notice and set
	 * WAITING_FOR_DEVICE, then either report no device (back to IDLE) or dispatch. The order
	 * matters because dispatchCommand ignores any state but WAITING_FOR_DEVICE.
	 */
	private void sendCommand(CommandType commandType) {
		if (state == CSwiperController.CSwiperControllerState.STATE_IDLE) {
			notifyWaitingForDevice();
			if (!isHeadsetConnected()) {
				notifyNoDevice();
			} else {
				double timeout = timeoutSeconds;
				dispatchCommand(commandType, new CommandTask(handler, context, commandType, timeout));
			}
		}
	}

	private void sendPayloadCommand(CommandType commandType, int cmdSetID, String data, int dataLength) {
		if (state == CSwiperController.CSwiperControllerState.STATE_IDLE) {
			notifyWaitingForDevice();
			if (!isHeadsetConnected()) {
				notifyNoDevice();
			} else {
				// Payload commands wait 2 seconds. Only in MODE_THREE does data beginning with
				// E102, compared in upper case, get the long timeout.
				double timeout = 2;
				if (isMode(MODE_THREE)) {
					timeout = data.toUpperCase(Locale.US).startsWith("E102") ? timeoutSeconds : 2;
				}
				dispatchCommand(commandType, new CommandTask(handler, context, commandType, timeout, cmdSetID, data, dataLength));
			}
		}
	}

	private void sendStringCommand(CommandType commandType, String key, int bits) {
		if (state == CSwiperController.CSwiperControllerState.STATE_IDLE) {
			notifyWaitingForDevice();
			if (!isHeadsetConnected()) {
				notifyNoDevice();
			} else {
				// Only the random-number swipe waits the long timeout; the other string commands
				// get 2 seconds.
				double timeout = commandType == CommandType.ENABLE_SWIPE_WITH_RANDOM_NUMBER ? timeoutSeconds : 2;
				// No command set here: -1 goes in the cmdSetID slot, key as the data and bits as
				// the length.
				dispatchCommand(commandType, new CommandTask(handler, context, commandType, timeout, -1, key, bits));
			}
		}
	}
	
	private void sendWithKeys(CommandType commandType, String pin, int enableSwipe, int enableBatchExchangeData, String[] data2, String[] data3) {
		if (state == CSwiperController.CSwiperControllerState.STATE_IDLE) {
			notifyWaitingForDevice();
			if (!isHeadsetConnected()) {
				notifyNoDevice();
			} else {
				double timeout = timeoutSeconds;
				dispatchCommand(commandType, new CommandTask(handler, context, commandType, timeout, pin, enableSwipe, enableBatchExchangeData, data2, data3));
			}
		}
	}
	
	/**
	 * Synchronous path for queries. It skips the waiting notice, needs IDLE and a headset, and
	 * forces state back to IDLE after the call, so the session is free whether or not a result
	 * came back. It returns null when the session is busy, when no headset is present, or when the
	 * type went to a worker thread.
	 */
	private Object requestSync(CommandType commandType) {
		Object response = null;
		if (state == CSwiperController.CSwiperControllerState.STATE_IDLE && isHeadsetConnected()) {
			state = CSwiperController.CSwiperControllerState.STATE_WAITING_FOR_DEVICE;
			response = dispatchCommand(commandType, new CommandTask(handler, context, commandType, timeoutSeconds));
			state = CSwiperController.CSwiperControllerState.STATE_IDLE;
		}
		return response;
	}
	
	//## Helper methods ##
	
	static boolean isMode(int mode) {
		return currentMode == mode;
	}
	
	// looks up a no-argument listener callback by name and invokes it, reporting an error if that fails
	final void invokeNoArgCallback(String methodName) {
		Method destroyMethod = null;
		try {
			destroyMethod = CSwiperStateChangedListener.class.getMethod(methodName);
		} catch (SecurityException e) {} catch (NoSuchMethodException e) {}
		if (destroyMethod != null) {
			try {
				destroyMethod.invoke(listener);
				return;
			} catch (IllegalArgumentException e) {} catch (IllegalAccessException e) {} catch (InvocationTargetException e) {
				e.getTargetException().printStackTrace();
			}
		}
		if (listener != null) listener.onError(-1, "Failed to invoke callback");
	}
	
	/**
	 * Only status 1 triggers a callback; any other value is ignored.
	 */
	final void handlePinEntryState(int status) {
		if (status == 1) {
			invokeNoArgCallback("onWaitingForPinEntry");
		}
	}
	
	final void notifyError(int errorCode, String message) {
		// State is IDLE before the listener runs, so a listener may start a new request from
		// inside the callback; the other result notifiers follow the same order.
		state = CSwiperController.CSwiperControllerState.STATE_IDLE;
		if (listener != null) listener.onError(errorCode, message);
	}
	
	final void notifyDecodeError(CSwiperController.DecodeResult decodeResult) {
		state = CSwiperController.CSwiperControllerState.STATE_IDLE;
		invokeCallback("onDecodeError", decodeResult, new Class[] {CSwiperController.DecodeResult.class});
	}
	
	final void notifyKsnCompleted(String ksn) {
		state = CSwiperController.CSwiperControllerState.STATE_IDLE;
		// Suppressed when the KSN was requested with byCommand true, because getKsn already
		// returned it to the caller.
		if (!getKsnByCommand) {
			invokeCallback("onGetKsnCompleted", ksn, new Class[] {String.class});
		}
	}
	
	final void notifyDecodeCompleted(HashMap decodeData) {
		state = CSwiperController.CSwiperControllerState.STATE_IDLE;
		invokeCallback("onDecodeCompleted", decodeData, new Class[] {HashMap.class});
	}
	
	// maps the device's key code to a PIN key; code 14 is not reported
	final void notifyPinKey(int keyCode) {
		CSwiperController.PINKey key = CSwiperController.PINKey.KEY_UNKNOWN;
		// Codes outside 10 to 16 are reported as KEY_UNKNOWN.
		switch (keyCode) {
			case 10:
				key = CSwiperController.PINKey.KEY_PIN;
				break;
			case 11:
				key = CSwiperController.PINKey.KEY_BACK;
				break;
			case 12:
				key = CSwiperController.PINKey.KEY_CANCEL;
				break;
			case 13:
				key = CSwiperController.PINKey.KEY_ENTER;
				break;
			case 14:
				return;
			case 15:
				key = CSwiperController.PINKey.KEY_CLEAR;
				break;
			case 16:
				key = CSwiperController.PINKey.KEY_ENTER_WITHOUT_PIN;
				break;
			default:
				break;
		}
		invokeCallback("onPinEntryDetected", key, new Class[] {CSwiperController.PINKey.class});
	}
	
	final void notifyDevicePlugged() {
		// Posts only while monitoring is on; the same gate applies to the unplug notice.
		if (devicePlugged) {
			handler.post(new DevicePluggedNotifier(this));
		}
	}
	
	final void notifySetMasterKeyCompleted(boolean isSuccess) {
		state = CSwiperController.CSwiperControllerState.STATE_IDLE;
		// Method.invoke unboxes the Boolean to match the primitive boolean parameter.
		invokeCallback("onSetMasterKeyCompleted", Boolean.valueOf(isSuccess), new Class[] {boolean.class});
	}
	
	final void notifyDeviceUnplugged() {
		if (devicePlugged) {
			handler.post(new DeviceUnpluggedNotifier(this));
		}
	}
	
	final void notifyCardSwipeDetected() {
		invokeNoArgCallback("onCardSwipeDetected");
	}
	
	final void notifyEpbDetected() {
		invokeNoArgCallback("onEPBDetected");
	}
	
	final void notifyWaitingForCardSwipe() {
		invokeNoArgCallback("onWaitingForCardSwipe");
	}
	
	final void enterIdleState() {
		state = CSwiperController.CSwiperControllerState.STATE_IDLE;
	}
	
	final void returnToIdleState() {
		state = CSwiperController.CSwiperControllerState.STATE_IDLE;
	}
	
	final void notifyTimeout() {
		state = CSwiperController.CSwiperControllerState.STATE_IDLE;
		// Unlike the reflective callbacks, onTimeout and onInterrupted are called directly, and
		// both are skipped when no listener is set.
		if (listener != null) listener.onTimeout();
	}
	
	final void notifyInterrupted() {
		state = CSwiperController.CSwiperControllerState.STATE_IDLE;
		if (listener != null) listener.onInterrupted();
	}
	
	private void registerHeadsetReceiver() {
		// The null check keeps the receiver registered at most once; release clears the field so a
		// later command can register again.
		if (headsetReceiver == null) {
			headsetReceiver = new HeadsetReceiver(this);
			IntentFilter pluggedFilter = new IntentFilter();
			pluggedFilter.addAction(Intent.ACTION_HEADSET_PLUG);
			pluggedFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
			context.registerReceiver(headsetReceiver, pluggedFilter);
		}
	}
	
	// cancels the running task, waits for its thread and returns to idle
	final void cancelAndJoin() {
		if (commandTask != null) commandTask.cancel();
		try {
			// join blocks the caller until the worker ends. An interrupt while waiting is
			// swallowed, and state is still set to IDLE.
			if (workerThread != null && workerThread.isAlive()) workerThread.join();
		} catch (InterruptedException e) {}
		state = CSwiperController.CSwiperControllerState.STATE_IDLE;
	}
	
	private void notifyWaitingForDevice() {
		// Sets the state that dispatchCommand requires, then posts the listener notice.
		state = CSwiperController.CSwiperControllerState.STATE_WAITING_FOR_DEVICE;
		handler.post(new WaitingForDeviceNotifier(this));
	}

	final void notifyNoDevice() {
		state = CSwiperController.CSwiperControllerState.STATE_IDLE;
		handler.post(new NoDeviceNotifier(this));
	}
	
	//## API starts ##
	
	/**
	 * Request for KSN
	 * <p>
	 * If {@code byCommand} is {@code true}, the KSN is read synchronously and returned
	 * ({@code null} when no device is connected or the session is busy).
	 * Otherwise the request runs in the background and {@code null} is returned.
	 * </p>
	 */
	public final String getKsn(boolean byCommand) {
		// The flag is stored before either path, so it also steers notifyKsnCompleted for the
		// asynchronous request. For example, getKsn(false) outside MODE_FIVE sends
		// GET_KSN_BY_COMMAND with the flag false, so it runs on a worker thread and its result
		// arrives through onGetKsnCompleted.
		getKsnByCommand = byCommand;
		if (byCommand) {
			return (String)requestSync(CommandType.GET_KSN_BY_COMMAND);
		} else {
			sendCommand(isMode(MODE_FIVE) ? CommandType.GET_KSN : CommandType.GET_KSN_BY_COMMAND);
			return null;
		}
	}
	
	/**
	 * Request for enable swipe
	 */
	public final void enableSwipe() {
		// Modes 2, 4 and 5 use the plain swipe. Otherwise it sends the work-key variant with no
		// PIN, zero flags and no key arrays.
		if (isMode(MODE_TWO) || isMode(MODE_FOUR) || isMode(MODE_FIVE)) {
			sendCommand(CommandType.ENABLE_SWIPE);
		} else {
			sendWithKeys(CommandType.ENABLE_SWIPE_WITH_WK, null, 0, 0, null, null);
		}
	}
	
	/**
	 * Set key index; the index is sent as "0" followed by its decimal value
	 */
	public final void setKey(int index) {
		// For example, index 3 gives "03" and index 12 gives "012"; the length argument is always
		// 1.
		sendStringCommand(CommandType.SET_KEY, new String("0" + index), 1);
	}
	
	/**
	 * Request for enable swipe with work key
	 * <p>
	 * Same as {@link #enableSwipeWithWkAndAmount(String, int, int, String[], String[])} without amount.
	 * </p>
	 *
	 * @see #enableSwipeWithWkAndAmount
	 */
	public final void enableSwipeWithKeys(int pinEntry, String[] data2, String[] data3) {
		// pinEntry fills the enableSwipe slot of sendWithKeys, and 0x10 fills the
		// enableBatchExchangeData slot.
		sendWithKeys(CommandType.ENABLE_SWIPE_WITH_WK, null, pinEntry, 0x10, data2, data3);
	}
	
	/**
	 * Sends the PIN key location to the running task; only while recording
	 */
	public final void sendPinKeyLocation(CSwiperController.PINKeyLocation pinKeyLocation) {
		final CommandType commandType = CommandType.SEND_PIN_KEY_LOCATION;
		// Outside RECORDING the call is silently dropped.
		if (state == CSwiperController.CSwiperControllerState.STATE_RECORDING) {
			commandTask.sendPinKeyLocation(commandType, pinKeyLocation);
		}
	}
	
	/**
	 * Request for PIN entry by command
	 */
	public final void startPinEntry(CSwiperController.PINMode pinMode) {
		final CommandType commandType = CommandType.PIN_ENTRY_BY_COMMAND;
		if (state == CSwiperController.CSwiperControllerState.STATE_IDLE) {
			notifyWaitingForDevice();
			if (!isHeadsetConnected()) {
				notifyNoDevice();
			} else {
				// Uses the long timeout and passes pinMode to the task.
				dispatchCommand(commandType, new CommandTask(handler, context, commandType, timeoutSeconds, pinMode));
			}
		}
	}
	
	/**
	 * Request for enable swipe with a random number given as hex string
	 */
	public final void enableSwipeWithRandomNumber(String number) {
		// The length is the byte count of the hex string; for example, eight characters give 4.
		sendStringCommand(CommandType.ENABLE_SWIPE_WITH_RANDOM_NUMBER, number, number.length() / 2);
	}
	
	/**
	 * Set Allinpay master key
	 */
	public final void setAllinpayMasterKey(String key, int bits) {
		sendStringCommand(CommandType.SET_ALLINPAY_MASTER_KEY, key, bits);
	}
	
	/**
	 * Request for enable swipe with work key and amount information
	 */
	public final void enableSwipeWithWkAndAmount(String amount, int batchExchangeAPDU, int pinEntry, String[] isNumericAmount, String[] refKsn) {
		// amount, batchExchangeAPDU and pinEntry fill the pin, enableSwipe and
		// enableBatchExchangeData slots of sendWithKeys, in that order.
		sendWithKeys(CommandType.ENABLE_SWIPE_WITH_WK_AND_AMOUNT, amount, batchExchangeAPDU, pinEntry, isNumericAmount, refKsn);
	}
	
	/**
	 * Request for exchange data
	 * <p>
	 * Data sent: 0x02 + tag bytes + 1 length byte + data bytes, in a buffer of data length + 10 bytes
	 * </p>
	 */
	public final void exchangeData(String data, final String STX) {
		// For example, data "AABB" with STX "DF01" gives a 12-byte buffer: 0x02, two tag bytes,
		// length 2, two data bytes, then six zero bytes. The whole buffer, padding included, is
		// sent with length 12. The tag fits only if it is at most 8 bytes, and the length byte
		// keeps only the low 8 bits of the data byte count.
		byte[] result = new byte[10 + data.length() / 2];
		
		result[0] = (byte) 0x02; // start with STX
		final byte[] stxBytes = HexCodec.toBytes(STX);
		System.arraycopy(stxBytes, 0, result, 1, stxBytes.length);
		result[1 + stxBytes.length] = (byte) (data.length() / 2); // next with L
		
		byte[] rawData = HexCodec.toBytes(data);
		System.arraycopy(rawData, 0, result, 2 + stxBytes.length, rawData.length);
		
		sendPayloadCommand(CommandType.EXCHANGE_DATA, 1, HexCodec.toHex(result), result.length);
	}
	
	/**
	 * Batch send multiple APDUs
	 * <p>
	 * When done, {@code onBatchApduResponseReceived} is invoked
	 * </p>
	 */
	public final void batchExchangeApdu(HashMap<Integer, String[]> apduList) {
		final CommandType commandType = CommandType.BATCH_EXCHANGE_APDU;
		if (state == CSwiperController.CSwiperControllerState.STATE_IDLE) {
			notifyWaitingForDevice();
			if (!isHeadsetConnected()) {
				notifyNoDevice();
			} else {
				// This request passes no timeout to the task.
				dispatchCommand(commandType, new CommandTask(handler, context, commandType, apduList));
			}
		}
	}
	
	/**
	 * Request for exchange data
	 * <p>
	 * Equals to {@link #exchangeDataHex(String)} after converting the bytes to a hex string
	 * </p>
	 */
	public final void exchangeBytes(byte[] rawData) {
		exchangeDataHex(HexCodec.toHex(rawData));
	}
	
	/**
	 * Request for exchange data with the single byte 0x01 on command set 1
	 */
	public final void sendDefaultExchange() {
		String dataHex = HexCodec.toHex(new byte[] {0x01});
		// One byte, so the length passed is 1.
		sendPayloadCommand(CommandType.EXCHANGE_DATA, 1, dataHex, dataHex.length() / 2);
	}
	
	/**
	 * Request for exchange data by command on command set 0
	 * <p>
	 * When done, {@code onExchangeDataReceived} is invoked
	 * </p>
	 */
	public final void exchangeDataHex(String pin) {
		// Command set 0; handleDeviceResponse hands a reply on that set to onExchangeDataReceived
		// as raw bytes.
		sendPayloadCommand(CommandType.EXCHANGE_DATA, 0, pin, pin.length() / 2);
	}
	
	// handles the response of an exchange data command
	public final void handleDeviceResponse(HashMap<String, Object> responseData) {
		// IDLE is set first, so every exit below, errors included, leaves the session free.
		state = CSwiperController.CSwiperControllerState.STATE_IDLE;
		if (responseData == null) {
			if (listener != null) listener.onError(-10, "");
			return;
		}
		
		// A cmdSetID other than 0 or 1 ends the method with no callback.
		int cmdSetID = (Integer) responseData.get("cmdSetID");
		String dataString = (String) responseData.get("data");
	
		if (dataString == null) {
			if (listener != null) listener.onError(-10, "");
		} else {
			if (cmdSetID == 0) {
				invokeCallback("onExchangeDataReceived", HexCodec.toBytes(dataString), new Class[] {byte[].class});
			} else if (cmdSetID == 1) {
				if (dataString.length() < 4) {
					if (listener != null) listener.onError(-10, "");
					return;
				}
				// For set 1, the first four characters are two two-digit decimal fields:
				// characters 2-3 must read 1, and characters 0-1 pick the result type. For
				// example, "0201" followed by 16 characters gives pinType 2 and sends those 16
				// characters to onReturnEPBFromViPOS. pinType 1 needs at least 24 characters and
				// sends characters 4 to 24. Other types produce no callback.
				int cmdID = Integer.parseInt(dataString.substring(2, 4));
				if (cmdID != 1) {
					if (listener != null) listener.onError(-10, "");
					return;
				}

				int pinType = Integer.parseInt(dataString.substring(0, 2));
				if (pinType == 1) {
					invokeCallback("onReturnPinPadMappingFromViPOS", dataString.substring(4, 24), new Class[] {String.class});
				} else if (pinType == 2) {
					invokeCallback("onReturnEPBFromViPOS", dataString.substring(4, 20), new Class[] {String.class});
				}
			}
		}
	}
	
	/**
	 * Turns monitoring on or off; when turned on, the current headset state is read
	 */
	public final void setMonitoring(boolean state) {
		// headsetReady is refreshed only when monitoring goes from off to on; turning monitoring
		// off leaves it unchanged.
		if (!(this.devicePlugged == state)) {
			if (state) this.headsetReady = isHeadsetConnected();
		}
		this.devicePlugged = state;
	}
	
	/**
	 * Stops the running task
	 */
	public final void stop() {
		cancelAndJoin();
	}
	
	/**
	 * Request for encrypt data
	 * <p>
	 * When done, {@code onEncryptDataCompleted} is invoked
	 * </p>
	 */
	public final void encryptExternalData(String tlvData) {
		sendStringCommand(CommandType.ENCRYPT_EXTERNAL_DATA, tlvData, tlvData.length() / 2);
	}
	
	public final void notifyBatchApduResponse(HashMap<Integer, String> apduResponseList) {
		state = CSwiperController.CSwiperControllerState.STATE_IDLE;
		invokeCallback("onBatchApduResponseReceived", apduResponseList, new Class[] {HashMap.class});
	}

	/** Returns current state */
	public final CSwiperController.CSwiperControllerState getState() {
		return state;
	}
	
	/**
	 * Request for exchange apdu
	 * <p>
	 * When apdu response received, {@code onApduResponseReceived} is invoked
	 * </p>
	 */
	public final void exchangeApdu(String apdu) {
		sendStringCommand(CommandType.EXCHANGE_APDU, apdu, apdu.length() / 2);
	}
	
	public final void notifyEncryptDataCompleted(HashMap<String, String> returnData) {
		final HashMap<String, String> p = returnData;
		state = CSwiperController.CSwiperControllerState.STATE_IDLE;
		
		// Each value is null when its key is missing and is passed on as is.
		String ksn = p.get("ksn");
		String encWorkingKey = p.get("encWorkingKey");
		String encPayload = p.get("encData");
		
		Method destroyMethod = null;
		try { 
			Class<?> c = CSwiperStateChangedListener.class;
			destroyMethod = c.getMethod("onEncryptDataCompleted", new Class[] {String.class, String.class, String.class});
		} catch (SecurityException e) {} catch (NoSuchMethodException e) {}
		if (destroyMethod != null) {
			try {
				// A String[] given as the varargs argument is taken as the argument array itself,
				// so it supplies the three String parameters.
				destroyMethod.invoke(listener, new String[] {ksn, encWorkingKey, encPayload});
				return;
			} catch (IllegalArgumentException e) {} catch (IllegalAccessException e) {} catch (InvocationTargetException e) {
				e.getTargetException().printStackTrace();
			}
		}
		if (listener != null) listener.onError(-1, "Failed to invoke callback");
	}

	public final void notifyApduResponse(String data) {
		state = CSwiperController.CSwiperControllerState.STATE_IDLE;
		invokeCallback("onApduResponseReceived", data, new Class[] {String.class});
	}
	
	/**
	 * Indicates whether a headset with microphone is plugged; always false when {@code ignoreHeadset} is set
	 */
	public final boolean isHeadsetConnected() {
		// With ignoreHeadset set, every request method treats the device as absent.
		if (ignoreHeadset) return false;
		
		IntentFilter headsetFilter = new IntentFilter();
		headsetFilter.addAction(Intent.ACTION_HEADSET_PLUG);
		// Registering a null receiver subscribes nothing; it returns the last sticky
		// ACTION_HEADSET_PLUG broadcast, or null if none was sent.
		Intent headsetStatus = context.registerReceiver(null, headsetFilter);
		if (headsetStatus != null) {
			int state = headsetStatus.getExtras().getInt("state");
			int microphone = headsetStatus.getExtras().getInt("microphone");
			// Both extras must be 1, so a headset without a microphone counts as not connected.
			if (state == 1 && microphone == 1) {
				return true;
			}
		}
		return false;
	}
	
	/** Returns monitoring state */
	public final boolean isMonitoring() {
		return devicePlugged;
	}
	
	/**
	 * Release the resources
	 */
	public final void release() {
		if (headsetReceiver != null) {
			try {
				// unregisterReceiver throws IllegalArgumentException when the receiver is not
				// registered. That is ignored, and the field is cleared so registerHeadsetReceiver
				// can register again.
				context.unregisterReceiver(headsetReceiver);
			} catch (IllegalArgumentException e) {}
			headsetReceiver = null;
		}
		cancelAndJoin();
		System.gc();
	}
	
	// compares the device's product ID with the one expected for the current mode
	public final boolean checkProductId() {
		final HashMap<String, String> deviceInfoMap = (HashMap<String, String>) requestSync(CommandType.GET_DEVICE_INFO);
		if (deviceInfoMap == null) {
			return false;
		} else {
			final String deviceInfoData = (String) deviceInfoMap.get("productID");
			try {
				// The expected product ID is 1 in MODE_THREE and 0 otherwise. A missing or
				// non-numeric value makes parseInt throw, and the method returns false.
				return (isMode(MODE_THREE) ? 1 : 0) == Integer.parseInt(deviceInfoData);
			} catch (Exception e) {}
			return false;
		}
	}
	
	/** Returns firmware version of the device or {@code "null"} if failed */
	public final String getFirmwareVersion() {
		final HashMap<String, String> deviceInfoMap = (HashMap<String, String>) requestSync(CommandType.GET_DEVICE_INFO);
		if (deviceInfoMap == null) {
			// The literal string "null" means no device answer, while an empty string means the
			// answer had no firmware version.
			return "null";
		} else {
			String deviceInfoData = (String) deviceInfoMap.get("firmwareVersion");
			if (deviceInfoData == null) {
				deviceInfoData = "";
			}
			return deviceInfoData;
		}
	}

	/** Returns battery voltage of the device or {@code ""} if failed */
	public final String getBatteryVoltage() {
		// An empty string covers a busy session, a missing headset and a missing value.
		String deviceInfoData = (String) requestSync(CommandType.GET_BATTERY_VOLTAGE);
		if (deviceInfoData == null) {
			deviceInfoData = "";
		}
		return deviceInfoData;
	}
}
