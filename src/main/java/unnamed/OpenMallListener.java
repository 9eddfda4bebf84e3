/*
 * Starts the mall tab screen from the owner's mActivity after setting the static DataUtil category
 * to 5. The category is set before startActivity, so the mall screen starts with it already in
 * place.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.TabMallActivity;
import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;
import com.landarex.app.utils.DataUtil;

public final class OpenMallListener
    implements android.view.View.OnClickListener
{

    final TabHome2ActivityBackofLikeMt owner;

    public OpenMallListener(TabHome2ActivityBackofLikeMt likemt)
    {
        super();
        owner = likemt;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent;
        intent = new Intent();
        intent.setClass(owner.mActivity, TabMallActivity.class);
        DataUtil.setCategory(5);
        owner.mActivity.startActivity(intent);
        return;
    }
}
