/*
 * Handles the flight list response by parsing a JSON array of Flights through
 * FlightsListTypeToken2. It merges the flights into the list by action type, always turns paging
 * off, then finishes the list and dismisses loading; a failure shows any message and ends loading
 * too.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.FlightsList;
import com.landarex.app.type.Flights;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FlightsListCallBack extends CallBack {
    final FlightsList flightsList;
    public FlightsListCallBack(FlightsList flightsList) {
        this.flightsList = flightsList;
    }
    @Override
    public final void onSuccess(String ret) {
        Gson gson = new Gson();
        Type type = new FlightsListTypeToken2(this).getType();
        ArrayList<Flights> list = null;
        try{
            list = (ArrayList<Flights>)gson.fromJson(ret, type);
        }catch (JsonSyntaxException ex){
            ex.printStackTrace();
        }
        // Types 1 and 2 clear both lists and fall through to case 3's append, so the rows are
        // replaced. Type 3 only appends, and other types keep the data as it is.
        switch(flightsList.actionType){
        case 1:
        case 2:
            flightsList.mLVIsList.clear();
            flightsList.mDataList.clear();
        case 3:
            if (list != null){
            	for (int i = 0; i < list.size(); i++)
            		flightsList.mDataList.add(list.get(i));
            }
            break;
		default:
			break;
        }
        // Paging is always disabled, so the whole result is expected in one response.
        flightsList.setMorePage(false);
        flightsList.setFinish();
        ((FLActivity)flightsList.mActivity).dismissLoadingLayout();
    }
    @Override
    public final void onFailure(String ret) {
        if (ret != null && ret.length() > 0)
        	flightsList.showMessage(ret);
        flightsList.setFinish();
        ((FLActivity)flightsList.mActivity).dismissLoadingLayout();
    }
}
