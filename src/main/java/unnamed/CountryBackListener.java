/*
 * Back button handler for CountryActivity; a click finishes the activity held in its mActivity
 * field.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CountryActivity;

public final class CountryBackListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        activity.mActivity.finish();
    }

    final CountryActivity activity;

    public CountryBackListener(CountryActivity countryactivity)
    {
        super();
        activity = countryactivity;
    }
}
