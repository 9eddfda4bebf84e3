/*
 * Click handler for CountryProvinceCityActivity that takes no action; setting it on a view still
 * makes the view clickable.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CountryProvinceCityActivity;

public final class CountryProvinceCityEmptyClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
    }

    final CountryProvinceCityActivity activity;

    public CountryProvinceCityEmptyClickListener(CountryProvinceCityActivity countryprovincecityactivity)
    {
        super();
        activity = countryprovincecityactivity;
    }
}
