/*
 * Starts the train search screen from the owner's mActivity after setting the static DataUtil
 * category to 2. The category is set before startActivity, so it is in place at launch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;
import com.landarex.app.train.TrainSearchActivity;
import com.landarex.app.utils.DataUtil;

public final class OpenTrainSearchListener
    implements android.view.View.OnClickListener
{

    final TabHome2ActivityBackofLikeMt owner;

    public OpenTrainSearchListener(TabHome2ActivityBackofLikeMt likemt)
    {
        super();
        owner = likemt;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent;
        intent = new Intent();
        intent.setClass(owner.mActivity, TrainSearchActivity.class);
        DataUtil.setCategory(2);
        owner.mActivity.startActivity(intent);
        return;
    }
}
