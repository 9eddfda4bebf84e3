/*
 * Parses the province list into the activity's provinceList, expands the province panel and hands
 * the list to setCertification. It then hides the loading layout shown by ProvinceTabListener.
 * Failure shows the error text when there is any.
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
 * 省份列表回调方法
 */
public final class ProvinceListCallBack extends CallBack {
    final TakeoutAddAdrActivity activity;

    public ProvinceListCallBack(TakeoutAddAdrActivity ma) {
        activity = ma;
    }

    @Override
    public final void onSuccess(String json) {
        Gson gson = new Gson();
        Type type = new ProvinceListTypeToken(this).getType();
        try {
            // No empty check: a null or empty result is passed on unchanged.
            activity.provinceList = gson.fromJson(json, type);
            TakeoutAddAdrActivity.getProvinceCollapsedLayout(activity).setVisibility(View.GONE);
            TakeoutAddAdrActivity.getProvinceExpandedLayout(activity).setVisibility(View.VISIBLE);
            activity.setCertification(activity.provinceList);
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
