/*
 * Toggles the area dropdown on the add-address screen. Opening needs a city id other than 0. It
 * collapses the province and city panels, shows the loading layout and requests areas for that
 * city; the expanded layout appears only when the reply reaches activity.areaCallBack. Closing
 * only collapses the area panel.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.takeout.TakeoutAddAdrActivity;
import com.landarex.app.widget.FLActivity;

/**
 * 地区tabbar点击事件
 */
public final class AreaTabListener implements View.OnClickListener {
    final TakeoutAddAdrActivity activity;

    public AreaTabListener(TakeoutAddAdrActivity ma) {
        activity = ma;
    }

    @Override
    public final void onClick(View v) {
        // City id 0 means no city is chosen, as after ProvinceSelectListener resets it, so only a
        // prompt is shown.
        if (TakeoutAddAdrActivity.getCityId(activity) == 0) {
            activity.showMessage("请选择城市");
        } else {
            // The collapsed flag is cleared at once, before the request. The expanded area layout
            // is not made visible here.
            if (TakeoutAddAdrActivity.isAreaCollapsed(activity)) {
                TakeoutAddAdrActivity.setAreaCollapsed(activity, false);
                TakeoutAddAdrActivity.setProvinceCollapsed(activity, true);
                TakeoutAddAdrActivity.getProvinceCollapsedLayout(activity).setVisibility(View.VISIBLE);
                TakeoutAddAdrActivity.getProvinceExpandedLayout(activity).setVisibility(View.GONE);
                TakeoutAddAdrActivity.setCityCollapsed(activity, true);
                TakeoutAddAdrActivity.getCityCollapsedLayout(activity).setVisibility(View.VISIBLE);
                TakeoutAddAdrActivity.getCityExpandedLayout(activity).setVisibility(View.GONE);
                ((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
                // The request is keyed by the current city id.
                new Api(activity.areaCallBack).get_area(TakeoutAddAdrActivity
                        .getCityId(activity));
            } else {
                TakeoutAddAdrActivity.setAreaCollapsed(activity, true);
                TakeoutAddAdrActivity.getAreaCollapsedLayout(activity).setVisibility(View.VISIBLE);
                TakeoutAddAdrActivity.getAreaExpandedLayout(activity).setVisibility(View.GONE);
            }
        }
    }
}
