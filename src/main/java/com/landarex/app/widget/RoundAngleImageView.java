/*
 * Draws the ImageView's content clipped to a rounded rectangle the size of the view; each radius
 * setter redraws, and both radii start at zero, which gives square corners.
 */
package com.landarex.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image drawn with rounded corners of the given radii (px); square until they are set. */
public class RoundAngleImageView extends ImageView {
	private float xRadius;
	private float yRadius;
	private final Path clip = new Path();
	private final RectF bounds = new RectF();

	public RoundAngleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setxRadius(float xRadius) {
		this.xRadius = xRadius;
		invalidate();
	}

	public void setyRadius(float yRadius) {
		this.yRadius = yRadius;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The shared path is reset on each draw so a new size or radius replaces the old outline
		// instead of adding to it.
		clip.reset();
		bounds.set(0, 0, getWidth(), getHeight());
		clip.addRoundRect(bounds, xRadius, yRadius, Path.Direction.CW);
		// save and restore keep the clip to the image content and leave the canvas as it was for
		// whatever draws after.
		canvas.save();
		canvas.clipPath(clip);
		super.onDraw(canvas);
		canvas.restore();
	}
}
