/*
 * Handles the HuoDong list response by parsing the body into a HuoDong and taking its items. It
 * merges them into the list's data by action type, sets paging from the page size and marks the
 * list finished. On failure it shows any message, finishes the list and dismisses the loading
 * layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.DSHongDongList;
import com.landarex.app.type.HuoDong;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class DSHongDongListCallBack extends CallBack {
    final DSHongDongList dsHongDongList;
    public DSHongDongListCallBack(DSHongDongList dsHongDongList) {
        this.dsHongDongList = dsHongDongList;
    }
    @Override
    public final void onSuccess(String ret) {
        Gson gson = new Gson();
        ArrayList list = null;
        try{
        	// An empty or unparsable body leaves list null; the switch then only clears or keeps
        	// existing rows.
        	HuoDong huoDong = gson.fromJson(ret, HuoDong.class);
        	if (huoDong != null)
        		list = huoDong.items;
        }catch (JsonSyntaxException ex){
        	ex.printStackTrace();
        }
        // Types 1 and 2 clear both lists and then fall through to case 3, which appends, so those
        // two types replace the rows. Type 3 keeps the existing rows and adds to them.
        switch(dsHongDongList.actionType){
        	case 1:
        	case 2:
        		dsHongDongList.mLVIsList.clear();
        		dsHongDongList.mDataList.clear();
            case 3:
                if (list != null){
                    for (int i = 0; i < list.size(); i++)
                    	dsHongDongList.mDataList.add(list.get(i));
                }
                break;
            default:
            	break;
        }
        
        // With mPerpage 10, exactly 10 items keep paging on. Nine items, or a null list, turn it
        // off.
        if (list != null && list.size() >= dsHongDongList.mPerpage)
        	dsHongDongList.setMorePage(true);
        else
        	dsHongDongList.setMorePage(false);
        dsHongDongList.setFinish();
    }
    @Override
    public final void onFailure(String ret) {
        if (ret != null && ret.length() > 0)
        	dsHongDongList.showMessage(ret);
        dsHongDongList.setFinish();
        ((FLActivity)dsHongDongList.mActivity).dismissLoadingLayout();
    }
}
