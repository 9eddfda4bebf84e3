/*
 * Click handler for CountryProvinceActivity that takes no action; setting it on a view makes that
 * view clickable.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CountryProvinceActivity;

public final class CountryProvinceEmptyClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
    }

    final CountryProvinceActivity activity;

    public CountryProvinceEmptyClickListener(CountryProvinceActivity countryprovinceactivity)
    {
        super();
        activity = countryprovinceactivity;
    }
}
