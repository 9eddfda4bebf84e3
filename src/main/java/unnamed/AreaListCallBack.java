/*
 * Receives the area list for the chosen city and parses it with Gson into the activity's areaList.
 * It then expands the area panel and hands the list to setCertification3. Either way, it hides the
 * loading layout that was shown before the request.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.takeout.TakeoutAddAdrActivity;
import com.landarex.app.type.AreaType;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 地区列表回调函数
 */
public final class AreaListCallBack extends CallBack {
    final TakeoutAddAdrActivity activity;

    public AreaListCallBack(TakeoutAddAdrActivity ma) {
        activity = ma;
    }

    @Override
    public final void onSuccess(String json) {
        Gson gson = new Gson();
        // The type from AreaListTypeToken2 keeps the ArrayList<AreaType> generic, so Gson builds
        // AreaType elements instead of maps.
        Type type = new AreaListTypeToken2(this).getType();
        try {
            activity.areaList = gson.fromJson(json, type);
            // Whether the result is non-empty, or null or empty (for example the JSON "null"), the
            // panel still opens. Only the list differs: the parsed list in the first case, a
            // one-item list in the second.
            if ((activity.areaList != null) && (activity.areaList.size() > 0)) {
                TakeoutAddAdrActivity.getAreaCollapsedLayout(activity).setVisibility(View.GONE);
                TakeoutAddAdrActivity.getAreaExpandedLayout(activity).setVisibility(View.VISIBLE);
                activity.setCertification3(activity.areaList);
            } else {
                activity.areaList = new ArrayList();
                // Placeholder entry with id -1000, so the expanded panel always has one item to
                // show.
                AreaType emptyArea = new AreaType(-1000, "无");
                activity.areaList.add(emptyArea);
                TakeoutAddAdrActivity.getAreaCollapsedLayout(activity).setVisibility(View.GONE);
                TakeoutAddAdrActivity.getAreaExpandedLayout(activity).setVisibility(View.VISIBLE);
                activity.setCertification3(activity.areaList);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String error) {
        super.onFailure(error);
        if (error != null && error.length() > 0) {
            activity.showMessage(error);
        }
    }
}
