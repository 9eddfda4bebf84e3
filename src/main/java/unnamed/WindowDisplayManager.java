package unnamed;

import android.content.Context;
import android.support.v4.hardware.display.DisplayManagerCompat;
import android.view.Display;
import android.view.WindowManager;

/**
 * DisplayManagerCompat that only knows the window manager's default display.
 *
 */
public final class WindowDisplayManager extends DisplayManagerCompat {

  private final WindowManager windowManager;

  public WindowDisplayManager(Context context) {
    windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
  }

  /** Returns display details by displayId. */
  @Override
  public Display getDisplay(int displayId) {
    // Only the default display is known, so any other id gets null.
    Display display = windowManager.getDefaultDisplay();
    return display.getDisplayId() == displayId ? display : null;
  }

  /** Returns all primary displays. */
  @Override
  public Display[] getDisplays() {
    // The array always has exactly one element: the default display.
    return new Display[] { windowManager.getDefaultDisplay() };
  }

  /** Returns all primary displays satisfied category. */
  @Override
  public Display[] getDisplays(String category) {
    // A null category means all displays; any named category gets an empty array, since only the
    // default display is tracked.
    return category == null ? getDisplays() : new Display[0];
  }
}
