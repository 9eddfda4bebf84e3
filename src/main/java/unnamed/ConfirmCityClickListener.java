/*
 * Accepts the city offered in the city bar. It hides the bar, shows the located city's name, saves
 * its id and name to preferences, then asks the owner to reload restaurants.
 */
package unnamed;

import android.view.View;

import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;

public final class ConfirmCityClickListener
    implements android.view.View.OnClickListener
{

    final TabHome2ActivityBackofLikeMt owner;

    public ConfirmCityClickListener(TabHome2ActivityBackofLikeMt likemt)
    {
        super();
        owner = likemt;
    }

    @Override
    public final void onClick(View view)
    {
        TabHome2ActivityBackofLikeMt.getCityBar(owner).setVisibility(View.GONE);
        owner.cityTextView.setText(owner.cityType.name);
        // Reads owner.cityType as set by the city lookup reply; the id and the name are each
        // written and committed in their own edit.
        TabHome2ActivityBackofLikeMt.getUserPrefs(owner).edit().putInt("cityid", owner.cityType.id).commit();
        TabHome2ActivityBackofLikeMt.getUserPrefs(owner).edit().putString("cityname", owner.cityType.name).commit();
        TabHome2ActivityBackofLikeMt.refreshRestaurants(owner);
    }
}
