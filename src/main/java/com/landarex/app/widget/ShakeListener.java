/*
 * Turns accelerometer events into shake calls: after start registers at game rate, each accepted
 * event is compared with the previously accepted reading, and the vector change divided by the
 * elapsed milliseconds and scaled by 10000 is tested against the threshold. The last readings and
 * their time are state carried from event to event, and stop unregisters.
 */
package com.landarex.app.widget;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Tells its listener when the phone is shaken: the accelerometer's change between two readings,
 * at least 70 ms apart, is fast enough. Listens between start() and stop().
 */
public class ShakeListener implements SensorEventListener {
	/** Change of acceleration per 10 s that counts as a shake. */
	private static final int SPEED_THRESHOLD = 3000;
	private static final int INTERVAL_MS = 70;

	public interface OnShakeListener {
		void onShake();
	}

	private final SensorManager sensorManager;
	private OnShakeListener onShakeListener;
	private float lastX;
	private float lastY;
	private float lastZ;
	private long lastTime;

	public ShakeListener(Context context) {
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	}

	public void start() {
		Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// A device without an accelerometer registers nothing, so no shake is ever reported.
		if (sensor != null) {
			sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	public void stop() {
		sensorManager.unregisterListener(this);
	}

	public void setOnShakeListener(OnShakeListener listener) {
		onShakeListener = listener;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		long now = System.currentTimeMillis();
		long interval = now - lastTime;
		// Events under 70 ms after the last accepted one are dropped without touching the stored
		// values; lastTime starts at 0, so the first event passes with a huge interval, its speed
		// comes out near zero and it cannot trigger.
		if (interval < INTERVAL_MS) {
			return;
		}
		lastTime = now;
		float dx = event.values[0] - lastX;
		float dy = event.values[1] - lastY;
		float dz = event.values[2] - lastZ;
		lastX = event.values[0];
		lastY = event.values[1];
		lastZ = event.values[2];
		// To reach 3000 the readings must differ by a vector length of 21 when 70 ms apart (21 /
		// 70 * 10000 = 3000), or by 30 when 100 ms apart.
		double speed = Math.sqrt(dx * dx + dy * dy + dz * dz) / interval * 10000;
		if (speed >= SPEED_THRESHOLD && onShakeListener != null) {
			onShakeListener.onShake();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
