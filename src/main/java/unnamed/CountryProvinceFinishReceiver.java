/*
 * Finishes CountryProvinceActivity when a to.finish broadcast arrives, the action
 * AreaClickListener sends after an area is picked.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.user.CountryProvinceActivity;

public final class CountryProvinceFinishReceiver extends BroadcastReceiver
{

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // Other actions reaching this receiver leave the activity open.
        if(intent.getAction().equals("to.finish"))
            activity.mActivity.finish();
    }

    final CountryProvinceActivity activity;

    public CountryProvinceFinishReceiver(CountryProvinceActivity countryprovinceactivity)
    {
        super();
        activity = countryprovinceactivity;
    }
}
