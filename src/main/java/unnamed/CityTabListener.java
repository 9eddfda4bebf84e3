/*
 * Toggles the city dropdown on the add-address screen. Opening needs a province id other than 0.
 * It collapses the area and province panels, shows the loading layout and requests that province's
 * cities; the expanded layout appears when activity.cityCallBack handles the reply. Closing only
 * collapses the city panel.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.takeout.TakeoutAddAdrActivity;
import com.landarex.app.widget.FLActivity;

/**
 * 城市tabbar点击事件
 */
public final class CityTabListener implements View.OnClickListener {
    final TakeoutAddAdrActivity activity;

    public CityTabListener(TakeoutAddAdrActivity ma) {
        activity = ma;
    }

    @Override
    public final void onClick(View v) {
        // Province id 0 means none is chosen yet, so only a prompt is shown and no state changes.
        if (TakeoutAddAdrActivity.getProvinceId(activity) == 0) {
            activity.showMessage("请选择省份");
        } else {
            if (TakeoutAddAdrActivity.isCityCollapsed(activity)) {
                // The flag is cleared before the request is sent, so it reads as open while the
                // data is still loading.
                TakeoutAddAdrActivity.setCityCollapsed(activity, false);
                TakeoutAddAdrActivity.setAreaCollapsed(activity, true);
                TakeoutAddAdrActivity.getAreaCollapsedLayout(activity).setVisibility(View.VISIBLE);
                TakeoutAddAdrActivity.getAreaExpandedLayout(activity).setVisibility(View.GONE);
                TakeoutAddAdrActivity.setProvinceCollapsed(activity, true);
                TakeoutAddAdrActivity.getProvinceCollapsedLayout(activity).setVisibility(
                        View.VISIBLE);
                TakeoutAddAdrActivity.getProvinceExpandedLayout(activity).setVisibility(View.GONE);
                ((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
                // The request is keyed by the current province id.
                new Api(activity.cityCallBack).get_city(TakeoutAddAdrActivity
                        .getProvinceId(activity));
            } else {
                TakeoutAddAdrActivity.setCityCollapsed(activity, true);
                TakeoutAddAdrActivity.getCityCollapsedLayout(activity).setVisibility(
                        View.VISIBLE);
                TakeoutAddAdrActivity.getCityExpandedLayout(activity).setVisibility(View.GONE);
            }
        }
    }
}
