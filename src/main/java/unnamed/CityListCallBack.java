/*
 * Parses the city list for the chosen province into the activity's cityList, expands the city
 * panel and passes the list to setCertification2. Both success and failure dismiss the loading
 * layout shown before the request.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.takeout.TakeoutAddAdrActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;

/**
 * 城市列表回调函数
 */
public final class CityListCallBack extends CallBack {
    final TakeoutAddAdrActivity activity;

    public CityListCallBack(TakeoutAddAdrActivity ma) {
        activity = ma;
    }

    @Override
    public final void onSuccess(String json) {
        Gson gson = new Gson();
        Type type = new CityListTypeToken3(this).getType();
        try {
            // Unlike the area callback there is no empty check, so a null or empty result is
            // passed on as it is.
            activity.cityList = gson.fromJson(json, type);
            TakeoutAddAdrActivity.getCityCollapsedLayout(activity).setVisibility(View.GONE);
            TakeoutAddAdrActivity.getCityExpandedLayout(activity).setVisibility(View.VISIBLE);
            activity.setCertification2(activity.cityList);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    /**
     * Shows the error only when it is non-empty, then hides the loading layout.
     */
    @Override
    public final void onFailure(String error) {
        super.onFailure(error);
        if (error != null && error.length() > 0) {
            activity.showMessage(error);
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
