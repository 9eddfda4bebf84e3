/*
 * Handles a tap on one city row. It opens CountryProvinceCityActivity with the city id as the id
 * extra, then broadcasts to.set.city with that city's id and name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.type.CityType;
import com.landarex.app.user.CountryProvinceActivity;
import com.landarex.app.user.CountryProvinceCityActivity;

import java.util.ArrayList;

public final class CountryProvinceCityClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, CountryProvinceCityActivity.class);
        // The element is read at click time from the held list, at the index given to the
        // constructor, so that index must still hold a CityType.
        intent.putExtra("id", ((CityType)list.get(position)).id);
        activity.mActivity.startActivity(intent);
        intent = (new Intent()).setAction("to.set.city");
        intent.putExtra("id", ((CityType)list.get(position)).id);
        intent.putExtra("name", ((CityType)list.get(position)).name);
        activity.getApplicationContext().sendBroadcast(intent);
    }

    final CountryProvinceActivity activity;
    private final ArrayList list;
    private final int position;

    public CountryProvinceCityClickListener(CountryProvinceActivity countryprovinceactivity, ArrayList arraylist, int i)
    {
        super();
        activity = countryprovinceactivity;
        list = arraylist;
        position = i;
    }
}
