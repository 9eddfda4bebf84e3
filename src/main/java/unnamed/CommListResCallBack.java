/*
 * Handles a CommList response by parsing the JSON into res and taking its items. It merges them
 * into the list's data by action type, decides whether paging continues, and then marks the list
 * finished and dismisses the loading layout; a failure shows any message and ends loading the same
 * way.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.CommList;
import com.landarex.app.type.res;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class CommListResCallBack extends CallBack {
    final CommList commList;
    public CommListResCallBack(CommList commList) {
        this.commList = commList;
    }
    @Override
    public final void onSuccess(String ret) {
        Gson gson = new Gson();
        ArrayList list = null;
        try{
        	list = gson.fromJson(ret, res.class).items;
        }catch (JsonSyntaxException ex){
        	ex.printStackTrace();
        }
        // Action types 1 and 2 clear both lists and then fall through to case 3 to append, so the
        // new items replace the old rows; type 3 only appends.
        switch(commList.actionType){
        	case 1:
        	case 2:
            	commList.mLVIsList.clear();
            	commList.mDataList.clear();
            case 3:
                if (list != null){
                    for (int i = 0; i < list.size(); i++)
                        commList.mDataList.add(list.get(i));
                }
                break;
            default:
            	break;
        }
        
        // A full page turns paging on. With mPerpage 20, 20 items enable the next page, while 19
        // items, or a null list after a parse error, disable it.
        if (list != null && list.size() >= commList.mPerpage)
        	commList.setMorePage(true);
        else
        	commList.setMorePage(false);
        
        commList.setFinish();
        ((FLActivity)commList.mActivity).dismissLoadingLayout();
    }
    @Override
    public final void onFailure(String ret) {
        // An empty or null message is not shown, but the list still finishes and loading is
        // dismissed.
        if (ret != null && ret.length() > 0)
        	commList.showMessage(ret);
        commList.setFinish();
        ((FLActivity)commList.mActivity).dismissLoadingLayout();
    }
}
