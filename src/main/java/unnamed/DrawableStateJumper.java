/*
 * Makes every drawable passed to setDrawable jump to its current state, skipping any transition
 * animation.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableStateJumper extends DefaultDrawableListener {
    @Override
    public final void setDrawable(Drawable drawable) {
        drawable.jumpToCurrentState();
    }
}
