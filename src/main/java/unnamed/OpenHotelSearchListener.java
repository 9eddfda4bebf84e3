/*
 * Starts the hotel search screen from the owner's mActivity after setting the static DataUtil
 * category to 4. The setting comes before startActivity, so the value is in place when the screen
 * launches.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.hotels.HotelsSearchActivity;
import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;
import com.landarex.app.utils.DataUtil;

public final class OpenHotelSearchListener
    implements android.view.View.OnClickListener
{

    final TabHome2ActivityBackofLikeMt owner;

    public OpenHotelSearchListener(TabHome2ActivityBackofLikeMt likemt)
    {
        super();
        owner = likemt;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent;
        intent = new Intent();
        intent.setClass(owner.mActivity, HotelsSearchActivity.class);
        DataUtil.setCategory(4);
        owner.mActivity.startActivity(intent);
        return;
    }
}
