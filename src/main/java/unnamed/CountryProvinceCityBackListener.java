/*
 * Back button handler for CountryProvinceCityActivity; a click finishes the activity held in its
 * mActivity field, closing the area screen.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CountryProvinceCityActivity;

public final class CountryProvinceCityBackListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        activity.mActivity.finish();
    }

    final CountryProvinceCityActivity activity;

    public CountryProvinceCityBackListener(CountryProvinceCityActivity countryprovincecityactivity)
    {
        super();
        activity = countryprovincecityactivity;
    }
}
