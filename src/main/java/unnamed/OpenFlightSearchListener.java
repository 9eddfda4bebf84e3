/*
 * Starts the flight search screen from the owner's mActivity after setting the shared DataUtil
 * category to 3. The sibling openers use 0 for restaurants, 1 for takeout, 2 for trains, 4 for
 * hotels and 5 for the mall.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.flights.FlightsSearchActivity;
import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;
import com.landarex.app.utils.DataUtil;

public final class OpenFlightSearchListener
    implements android.view.View.OnClickListener
{

    final TabHome2ActivityBackofLikeMt owner;

    public OpenFlightSearchListener(TabHome2ActivityBackofLikeMt likemt)
    {
        super();
        owner = likemt;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent;
        intent = new Intent();
        intent.setClass(owner.mActivity, FlightsSearchActivity.class);
        // Set before startActivity, so the category is already in place when the new screen
        // starts.
        DataUtil.setCategory(3);
        owner.mActivity.startActivity(intent);
        return;
    }
}
