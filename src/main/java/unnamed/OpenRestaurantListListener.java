/*
 * Starts the restaurant list screen from the owner's mActivity after setting the static DataUtil
 * category to 0. The category comes first so it is set when the list screen starts.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.RestaurantListActivity;
import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;
import com.landarex.app.utils.DataUtil;

public final class OpenRestaurantListListener
    implements android.view.View.OnClickListener
{

    final TabHome2ActivityBackofLikeMt owner;

    public OpenRestaurantListListener(TabHome2ActivityBackofLikeMt likemt)
    {
        super();
        owner = likemt;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent;
        intent = new Intent();
        intent.setClass(owner.mActivity, RestaurantListActivity.class);
        DataUtil.setCategory(0);
        owner.mActivity.startActivity(intent);
        return;
    }
}
