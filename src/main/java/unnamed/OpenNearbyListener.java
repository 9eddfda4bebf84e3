/*
 * Opens the nearby tab screen as a separate activity with showback set to 1. It is started through
 * the owner itself rather than through mActivity as the other openers do.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;
import com.landarex.app.tab.TabNearActivity;

public final class OpenNearbyListener
    implements android.view.View.OnClickListener
{

    final TabHome2ActivityBackofLikeMt owner;

    public OpenNearbyListener(TabHome2ActivityBackofLikeMt likemt)
    {
        super();
        owner = likemt;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(owner.mContext, TabNearActivity.class);
        intent.putExtra("showback", 1);
        owner.startActivity(intent);
    }
}
