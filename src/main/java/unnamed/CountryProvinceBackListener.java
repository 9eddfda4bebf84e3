/*
 * Back button handler for CountryProvinceActivity; a click finishes the activity held in its
 * mActivity field, closing the province screen.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CountryProvinceActivity;

public final class CountryProvinceBackListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        activity.mActivity.finish();
    }

    final CountryProvinceActivity activity;

    public CountryProvinceBackListener(CountryProvinceActivity countryprovinceactivity)
    {
        super();
        activity = countryprovinceactivity;
    }
}
