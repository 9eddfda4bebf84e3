/*
 * DrawableTarget that rejects every drawable through isDrawableAccepted and ignores both set
 * calls.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DefaultDrawableListener implements DrawableTarget {

	@Override
	public boolean isDrawableAccepted(Drawable d) {
		return false;
	}

	@Override
	public void setDrawableAnimated(Drawable d, boolean animation) {}

	@Override
	public void setDrawable(Drawable d) {}

}
