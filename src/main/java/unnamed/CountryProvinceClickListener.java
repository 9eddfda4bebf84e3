/*
 * Handles a tap on one province row. It opens CountryProvinceActivity with the province id as the
 * id extra, then broadcasts to.set.prov with that province's id and name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.type.ProvinceType;
import com.landarex.app.user.CountryActivity;
import com.landarex.app.user.CountryProvinceActivity;

import java.util.ArrayList;

public final class CountryProvinceClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, CountryProvinceActivity.class);
        // The element is read at click time at the index fixed by the constructor, so the list
        // must still hold a ProvinceType there.
        intent.putExtra("id", ((ProvinceType)list.get(position)).id);
        activity.mActivity.startActivity(intent);
        intent = (new Intent()).setAction("to.set.prov");
        intent.putExtra("id", ((ProvinceType)list.get(position)).id);
        intent.putExtra("name", ((ProvinceType)list.get(position)).name);
        activity.getApplicationContext().sendBroadcast(intent);
    }

    final CountryActivity activity;
    private final ArrayList list;
    private final int position;

    public CountryProvinceClickListener(CountryActivity countryactivity, ArrayList arraylist, int i)
    {
        super();
        activity = countryactivity;
        list = arraylist;
        position = i;
    }
}
