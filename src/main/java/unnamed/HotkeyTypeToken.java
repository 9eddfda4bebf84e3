/*
 * Type token that gives Gson the type ArrayList<String> for TakeoutSearchHotkeyCallback.onSuccess;
 * the callback is only stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class HotkeyTypeToken extends TypeToken<ArrayList<String>> {
    final TakeoutSearchHotkeyCallback callback;

    HotkeyTypeToken(final TakeoutSearchHotkeyCallback callback) {
        this.callback = callback;
    }
}
