/*
 * Defines a receiver of drawables that can set one directly or animated, and report whether it
 * accepts a given drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable target
 */
public interface DrawableTarget {
	public void setDrawable(Drawable drawable);

	public void setDrawableAnimated(Drawable drawable, boolean animate);

	public boolean isDrawableAccepted(Drawable drawable);
}
