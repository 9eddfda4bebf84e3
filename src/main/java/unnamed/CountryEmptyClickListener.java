/*
 * Click handler that takes no action. As with any listener passed to setOnClickListener, the view
 * it is set on becomes clickable.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.CountryActivity;

public final class CountryEmptyClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
    }

    final CountryActivity activity;

    public CountryEmptyClickListener(CountryActivity countryactivity)
    {
        super();
        activity = countryactivity;
    }
}
