package com.landarex.app.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the camera's preview, hands each frame to the preview callback and starts the first
 * autofocus; the autofocus callback schedules the next ones. The owner releases the camera.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
	private final Camera camera;
	private final Camera.PreviewCallback previewCallback;
	private final Camera.AutoFocusCallback autoFocusCallback;

	public CameraPreview(Context context, Camera camera, Camera.PreviewCallback previewCallback,
			Camera.AutoFocusCallback autoFocusCallback) {
		super(context);
		this.camera = camera;
		this.previewCallback = previewCallback;
		this.autoFocusCallback = autoFocusCallback;
		getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// No camera when it could not be opened: the preview stays empty.
		if (camera == null || holder.getSurface() == null) {
			return;
		}
		// surfaceChanged can run again with a new size. The preview is stopped before the display
		// is reconfigured, then restarted.
		camera.stopPreview();
		try {
			// Rotates the preview 90 degrees clockwise.
			camera.setDisplayOrientation(90);
			camera.setPreviewDisplay(holder);
			camera.setPreviewCallback(previewCallback);
			camera.startPreview();
			// Camera.autoFocus needs a running preview, so it comes after startPreview.
			camera.autoFocus(autoFocusCallback);
		} catch (IOException e) {
			// A failed setPreviewDisplay is only logged. The preview then stays off, and no
			// callbacks or autofocus start.
			Log.d("CameraPreview", "preview failed: " + e.getMessage());
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
}
