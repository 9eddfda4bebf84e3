/*
 * Starts the takeout list screen from the owner's mActivity after setting the static DataUtil
 * category to 1. The category is set before startActivity, so it is in place at launch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;
import com.landarex.app.takeout.TakeoutListActivity;
import com.landarex.app.utils.DataUtil;

public final class OpenTakeoutListListener
    implements android.view.View.OnClickListener
{

    final TabHome2ActivityBackofLikeMt owner;

    public OpenTakeoutListListener(TabHome2ActivityBackofLikeMt likemt)
    {
        super();
        owner = likemt;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent;
        intent = new Intent();
        intent.setClass(owner.mActivity, TakeoutListActivity.class);
        DataUtil.setCategory(1);
        owner.mActivity.startActivity(intent);
        return;
    }
}
