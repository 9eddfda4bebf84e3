/*
 * Confirms the located city. It broadcasts city.lat with the city's id and name, saves both to
 * preferences, and opens MainActivity when the screen type is 1. It then finishes the screen and
 * requests that city's areas, with city.areaCallBack receiving the response.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.MainActivity;
import com.landarex.app.api.Api;
import com.landarex.app.user.SelectCity;

public final class SelectCityConfirmListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        // A located city id of 0 (no open city there) cannot be chosen.
        if(city.locatedCityId != 0)
        {
            Intent intent = new Intent();
            intent.setAction("city.lat");
            intent.putExtra("id", city.locatedCityId);
            intent.putExtra("name", city.locatedCityName);
            city.getApplicationContext().sendBroadcast(intent);
            // Each value is saved with its own commit, which writes synchronously.
            SelectCity.getPreferences(city).edit().putInt("cityid", city.locatedCityId).commit();
            SelectCity.getPreferences(city).edit().putString("cityname", city.locatedCityName).commit();
            if(SelectCity.getType(city) == 1)
            {
                intent = new Intent();
                intent.setClass(city.mActivity, MainActivity.class);
                city.mActivity.startActivity(intent);
            }
            // finish only schedules the close, so the area request below is still sent.
            city.mActivity.finish();
            Api api = new Api(city.areaCallBack);
            api.get_area(city.locatedCityId);
        } else
        {
            city.showMessage("\u6B64\u57CE\u5E02\u5C1A\u672A\u5F00\u901A");
        }
    }

    final SelectCity city;

    public SelectCityConfirmListener(SelectCity selectcity)
    {
        super();
        city = selectcity;
    }
}
