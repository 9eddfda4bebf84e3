/*
 * Subclassing TypeToken lets getType() report ArrayList<AreaType> for Gson parsing despite generic
 * erasure; the constructor only stores the activity.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.takeout.TakeoutListActivity;
import com.landarex.app.type.AreaType;

import java.util.ArrayList;

public final class AreaTypeListToken extends TypeToken<ArrayList<AreaType>>
{
    final TakeoutListActivity activity;

    public AreaTypeListToken(final TakeoutListActivity activity) {
        this.activity = activity;
    }
}
