/*
 * Handles the in-city list response by parsing a JSON array of Incity through
 * FlightsInCityListTypeToken. It merges the cities into the list by action type, sets paging from
 * the page size, then finishes the list and hides the loading layout; a failure shows any message
 * and ends loading the same way.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.FlightsInCityList;
import com.landarex.app.type.Incity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FlightsInCityListCallBack extends CallBack {
    final FlightsInCityList flightsInCityList;
    public FlightsInCityListCallBack(FlightsInCityList flightsInCityList) {
        this.flightsInCityList = flightsInCityList;
    }
    @Override
    public final void onSuccess(String ret) {
        Gson gson = new Gson();
        Type type = new FlightsInCityListTypeToken(this).getType();
        ArrayList<Incity> list = null;
        try{
            list = (ArrayList<Incity>)gson.fromJson(ret, type);
        }catch (JsonSyntaxException ex){
            ex.printStackTrace();
        }
        // Types 1 and 2 clear both lists and fall through to the append. With no default branch,
        // types outside 1 to 3 change no data, but paging and finish below still run.
        switch(flightsInCityList.actionType){
        case 1:
        case 2:
            flightsInCityList.mLVIsList.clear();
            flightsInCityList.mDataList.clear();
        case 3:
            if (list != null){
            	for (int i = 0; i < list.size(); i++)
            		flightsInCityList.mDataList.add(list.get(i));
            }
            break;
        }
        // With mPerpage 20, 20 cities enable more pages, while fewer cities or a null list from a
        // parse error disable them.
        if (list != null && list.size() >= flightsInCityList.mPerpage)
            flightsInCityList.setMorePage(true);
        else
            flightsInCityList.setMorePage(false);
        
        flightsInCityList.setFinish();
        ((FLActivity)flightsInCityList.mActivity).dismissLoadingLayout();
    }
    @Override
    public final void onFailure(String ret) {
        if (ret != null && ret.length() > 0)
        	flightsInCityList.showMessage(ret);
        flightsInCityList.setFinish();
        ((FLActivity)flightsInCityList.mActivity).dismissLoadingLayout();
    }
}
