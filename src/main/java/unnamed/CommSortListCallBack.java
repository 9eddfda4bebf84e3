/*
 * Handles the category list response. The body is parsed as a bare JSON array of CommSort and
 * merged into the list's data by action type; the list then gets paging off, is marked finished,
 * and has its loading layout dismissed.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.CommSortList;
import com.landarex.app.type.CommSort;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CommSortListCallBack extends CallBack {
    final CommSortList commSortList;
    public CommSortListCallBack(CommSortList commSortList) {
        this.commSortList = commSortList;
    }
    @Override
    public final void onSuccess(String ret) {
        Gson gson = new Gson();
        // The TypeToken subclass keeps the ArrayList<CommSort> element type, which erasure would
        // drop, so Gson builds CommSort objects and not maps.
        Type type = new CommSortListTypeToken(this).getType();
        ArrayList<CommSort> list = null;
        try{
            list = (ArrayList<CommSort>)gson.fromJson(ret, type);
        }catch (JsonSyntaxException ex){
            ex.printStackTrace();
        }
        // Types 1 and 2 clear both lists and fall through to the append, so the rows are replaced.
        // Type 3 only appends, and other types leave the data unchanged.
        switch(commSortList.actionType){
            case 1:
            case 2:
                commSortList.mLVIsList.clear();
                commSortList.mDataList.clear();
            case 3:
                if (list != null){
                    for (int i = 0; i < list.size(); i++)
                        commSortList.mDataList.add(list.get(i));
                }
                break;
			default:
				break;
        }
        
        // Paging is always switched off here, whatever the number of items.
        commSortList.setMorePage(false);
        commSortList.setFinish();
        ((FLActivity)commSortList.mActivity).dismissLoadingLayout();
    }
    @Override
    public final void onFailure(String ret) {
        if (ret != null && ret.length() > 0)
        	commSortList.showMessage(ret);
        
        commSortList.setFinish();
        ((FLActivity)commSortList.mActivity).dismissLoadingLayout();
    }
}
