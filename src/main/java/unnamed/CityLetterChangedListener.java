/*
 * Scrolls the SelectCity list to the entry for the letter touched on the side bar.
 */
package unnamed;

import com.landarex.app.user.SelectCity;

public final class CityLetterChangedListener
    implements com.landarex.app.widget.SideBar.OnTouchingLetterChangedListener
{

    @Override
    public final void onTouchingLetterChanged(String s)
    {
        // getl returns -1 when no entry matches the letter; then the list is left where it is.
        int i = SelectCity.getCityList(city).getl(s);
        if(i != -1)
            SelectCity.getListView(city).getRefreshableView().setSelection(i);
    }

    final SelectCity city;

    public CityLetterChangedListener(SelectCity selectcity)
    {
        super();
        city = selectcity;
    }
}
