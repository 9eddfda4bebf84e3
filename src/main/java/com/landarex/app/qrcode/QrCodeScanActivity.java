/*
 * Runs a live camera preview for scanning codes with ZBar. onCreate links the views, binds the
 * back button and builds the ImageScanner, in that order. Each onResume opens the camera and adds
 * a fresh CameraPreview wired to the preview and autofocus callbacks, and each onPause releases
 * the camera and empties the container. The static accessors let those callback and listener
 * objects read the camera, handler, focus runnable and flags, and set the scanned flag.
 */
package com.landarex.app.qrcode;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.landarex.app.R;
import com.landarex.app.widget.CameraPreview;
import com.landarex.app.widget.FLActivity;

import net.sourceforge.zbar.Config;
import net.sourceforge.zbar.ImageScanner;

import unnamed.FocusRunnable;
import unnamed.ScanAutoFocusCallback;
import unnamed.ScanBackClickListener;
import unnamed.ScanPreviewCallback;

public class QrCodeScanActivity extends FLActivity {

	static {
		// Loaded once when the class is first used, before any ImageScanner is built in
		// ensureUi(); a scanner that brings no native code leaves it missing.
		try {
			System.loadLibrary("iconv");
		} catch (UnsatisfiedLinkError e) {
		}
	}

	/**
	 * Null when Camera.open failed or after onPause has released it.
	 */
	private Camera camera;
	private CameraPreview preview;
	private Handler handler;
	private FrameLayout previewContainer;
	ImageButton backButton;
	private final String className = "QrCodeScanActivity";
	/**
	 * Reset to false on every onResume; only markScanned sets it to true.
	 */
	private boolean scanned = false;
	/**
	 * Cleared in onPause before the camera is released.
	 */
	private boolean cameraActive = true;
	/**
	 * Built with this activity during construction, before onCreate runs.
	 */
	private Runnable focusRunnable = new FocusRunnable(this);
	public ImageScanner scanner;

	public static Camera getCamera(QrCodeScanActivity activity) {
		return activity.camera;
	}

	public static Handler getHandler(QrCodeScanActivity activity) {
		return activity.handler;
	}

	public static void markScanned(QrCodeScanActivity activity) {
		activity.scanned = true;
	}

	public static boolean isScanned(QrCodeScanActivity activity) {
		return activity.scanned;
	}

	public static boolean isCameraActive(QrCodeScanActivity activity) {
		return activity.cameraActive;
	}

	public static Runnable getFocusRunnable(QrCodeScanActivity activity) {
		return activity.focusRunnable;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		TAG = className;
		setContentView(R.layout.qrcode_scan);
		// linkUiVar must run first, because bindListener uses backButton, which is only set there.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(R.id.back_button);
		previewContainer = (FrameLayout) findViewById(R.id.preview_container);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new ScanBackClickListener(this));
	}

	@Override
	public void ensureUi() {
		// The Handler binds to the looper of the thread running onCreate, which is the main
		// thread.
		handler = new Handler();
		scanner = new ImageScanner();
		// In ZBar, symbol 0 applies the setting to every symbology, and a density of 3 scans every
		// third column (X) and row (Y).
		scanner.setConfig(0, Config.X_DENSITY, 3);
		scanner.setConfig(0, Config.Y_DENSITY, 3);
	}

	/**
	 * Field initializers run during construction, so both callbacks exist before onResume passes
	 * them to CameraPreview.
	 */
	Camera.PreviewCallback previewCallback = new ScanPreviewCallback(this);
	public Camera.AutoFocusCallback autoFocusCallback = new ScanAutoFocusCallback(this);

	@Override
	protected void onResume() {
		super.onResume();
		// May be null if the camera could not be opened; the preview is still built with that
		// value.
		camera = getCameraInstance();
		cameraActive = true;
		preview = new CameraPreview(this, camera,
				previewCallback, autoFocusCallback);
		// A new preview is added on each resume; onPause removes all views, so previews do not
		// pile up.
		previewContainer.addView(preview);
		scanned = false;
	}

	public static Camera getCameraInstance() {
		Camera c = null;
		try {
			// Camera.open() opens the first back-facing camera. Any exception, such as the camera
			// being in use, is swallowed and null is returned.
			c = Camera.open();
		} catch (Exception e) {
		}
		return c;
	}

	@Override
	public void onPause() {
		super.onPause();
		if (camera != null) {
			cameraActive = false;
			// The preview callback is detached before release, so the released camera delivers no
			// more frames to it.
			camera.setPreviewCallback(null);
			camera.release();
			camera = null;
		}
		// Runs even when no camera was opened, so the container is always emptied on pause.
		previewContainer.removeAllViews();
	}
}
