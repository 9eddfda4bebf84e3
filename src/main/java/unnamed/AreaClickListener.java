/*
 * Handles a tap on one area row. It closes the screens opened while picking a country, province
 * and city, then broadcasts the chosen area's id and name under the action to.set.area.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.type.AreaType;
import com.landarex.app.user.CountryProvinceCityActivity;

import java.util.ArrayList;

public final class AreaClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        // Broadcast first, so receivers of to.finish such as CountryFinishReceiver close the
        // earlier pickers.
        Intent intent = (new Intent()).setAction("to.finish");
        activity.getApplicationContext().sendBroadcast(intent);
        activity.mActivity.finish();
        intent = (new Intent()).setAction("to.set.area");
        // position is fixed at construction, but the element is read at click time, so the list
        // must still hold an AreaType at that index.
        intent.putExtra("id", ((AreaType)list.get(position)).id);
        intent.putExtra("name", ((AreaType)list.get(position)).name);
        activity.getApplicationContext().sendBroadcast(intent);
    }

    final CountryProvinceCityActivity activity;
    private final ArrayList list;
    private final int position;

    public AreaClickListener(CountryProvinceCityActivity countryprovincecityactivity, ArrayList arraylist, int i)
    {
        super();
        activity = countryprovincecityactivity;
        list = arraylist;
        position = i;
    }
}
