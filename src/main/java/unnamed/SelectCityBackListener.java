/*
 * Back button handler for SelectCity; a click finishes the activity held in its mActivity field.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.SelectCity;

public final class SelectCityBackListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        city.mActivity.finish();
    }

    final SelectCity city;

    public SelectCityBackListener(SelectCity selectcity)
    {
        super();
        city = selectcity;
    }
}
