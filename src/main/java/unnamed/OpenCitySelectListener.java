/*
 * Opens the city selection screen from the owner's mActivity, putting a wherefrom extra of 0 into
 * the intent before starting it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;
import com.landarex.app.user.SelectCity;

public final class OpenCitySelectListener
    implements android.view.View.OnClickListener
{

    final TabHome2ActivityBackofLikeMt owner;

    public OpenCitySelectListener(TabHome2ActivityBackofLikeMt likemt)
    {
        super();
        owner = likemt;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent();
        intent.putExtra("wherefrom", 0);
        intent.setClass(owner.mActivity, SelectCity.class);
        owner.mActivity.startActivity(intent);
    }
}
