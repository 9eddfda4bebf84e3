/*
 * Dismisses the city bar when clicked without saving the located city, so the saved city id stays
 * as it was and a later lookup can show the prompt again.
 */
package unnamed;

import android.view.View;

import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;

public final class HideViewClickListener2
    implements android.view.View.OnClickListener
{

    final TabHome2ActivityBackofLikeMt owner;

    public HideViewClickListener2(TabHome2ActivityBackofLikeMt likemt)
    {
        super();
        owner = likemt;
    }

    @Override
    public final void onClick(View view)
    {
        // The bar takes up no space.
        TabHome2ActivityBackofLikeMt.getCityBar(owner).setVisibility(View.GONE);
    }
}
