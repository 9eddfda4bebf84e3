/*
 * Stores each successful response as a new item in the DBHistoryArea database opened on the
 * selecting activity. A failure goes only to the base CallBack handling.
 */
package unnamed;

import com.landarex.app.db.DBHistoryArea;
import com.landarex.app.user.SelectCity;
import com.mslibs.api.CallBack;

public final class SelectCityCallBack extends CallBack
{

    @Override
    public final void onSuccess(String response)
    {
        DBHistoryArea dbhistoryarea = new DBHistoryArea(city.mActivity);
        dbhistoryarea.newItem(response);
        (new StringBuilder(String.valueOf(dbhistoryarea.getItems(0, 0)))).append("#####").toString();
    }

    @Override
    public final void onFailure(String message)
    {
        super.onFailure(message);
    }

    final SelectCity city;

    public SelectCityCallBack(SelectCity selectcity)
    {
        super();
        city = selectcity;
    }
}
