/*
 * Maps both overridden hooks onto the drawable's auto-mirrored flag: one sets the flag from the
 * boolean, the other reads it back.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableAutoMirrorImpl extends DrawableStateJumper {
	@Override
	public final void setDrawableAnimated(Drawable drawable, boolean mirrored) {
		drawable.setAutoMirrored(mirrored);
	}

	@Override
	public final boolean isDrawableAccepted(Drawable drawable) {
		return drawable.isAutoMirrored();
	}
}
