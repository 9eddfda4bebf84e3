/*
 * Wraps the platform display service behind the DisplayManagerCompat API. The constructor fetches
 * the service once, and each override casts it and passes its argument straight through.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.support.v4.hardware.display.DisplayManagerCompat;
import android.view.Display;

public final class DisplayManagerImpl extends DisplayManagerCompat {
    /**
     * Fetched under the "display" service name and kept as Object, so every method casts it to
     * DisplayManager before use.
     */
    private final Object displayManager;

    public DisplayManagerImpl(Context context) {
        this.displayManager = context.getSystemService("display");
    }

    @Override
    public final Display getDisplay(int displayId) {
        return ((DisplayManager)this.displayManager).getDisplay(displayId);
    }

    @Override
    public final Display[] getDisplays() {
        return ((DisplayManager)this.displayManager).getDisplays();
    }

    @Override
    public final Display[] getDisplays(String category) {
        return ((DisplayManager)this.displayManager).getDisplays(category);
    }
}
