/*
 * Starts the flight search screen from TabHomeActivity's mActivity. Unlike the flight opener that
 * takes the home-screen owner, it sets no DataUtil category, so the last category set stays in
 * effect.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.flights.FlightsSearchActivity;
import com.landarex.app.tab.TabHomeActivity;

public final class OpenFlightSearchFromHomeListener
    implements android.view.View.OnClickListener
{

    final TabHomeActivity activity;

    public OpenFlightSearchFromHomeListener(TabHomeActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, FlightsSearchActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
