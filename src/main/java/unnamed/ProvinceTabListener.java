/*
 * Toggles the province dropdown on the add-address screen. Opening needs no earlier choice: it
 * collapses the city and area panels, shows the loading layout and requests every province. The
 * expanded layout appears when activity.provinceCallBack handles the reply. Closing only collapses
 * the panel.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.takeout.TakeoutAddAdrActivity;
import com.landarex.app.widget.FLActivity;

/**
 * 省份tabbar点击事件
 */
public final class ProvinceTabListener implements View.OnClickListener {
    final TakeoutAddAdrActivity activity;

    public ProvinceTabListener(TakeoutAddAdrActivity ma) {
        activity = ma;
    }

    @Override
    public final void onClick(View v) {
        if (TakeoutAddAdrActivity.isProvinceCollapsed(activity)) {
            // The flag is cleared before the request is sent, while the expanded layout waits for
            // the callback.
            TakeoutAddAdrActivity.setProvinceCollapsed(activity, false);
            TakeoutAddAdrActivity.setCityCollapsed(activity, true);
            TakeoutAddAdrActivity.getCityCollapsedLayout(activity).setVisibility(View.VISIBLE);
            TakeoutAddAdrActivity.getCityExpandedLayout(activity).setVisibility(View.GONE);
            TakeoutAddAdrActivity.setAreaCollapsed(activity, true);
            TakeoutAddAdrActivity.getAreaCollapsedLayout(activity).setVisibility(View.VISIBLE);
            TakeoutAddAdrActivity.getAreaExpandedLayout(activity).setVisibility(View.GONE);
            ((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
            // The call takes no id, so each opening fetches the full list again.
            new Api(activity.provinceCallBack).get_province();
        } else {
            TakeoutAddAdrActivity.setProvinceCollapsed(activity, true);
            TakeoutAddAdrActivity.getProvinceCollapsedLayout(activity).setVisibility(View.VISIBLE);
            TakeoutAddAdrActivity.getProvinceExpandedLayout(activity).setVisibility(View.GONE);
        }
    }
}
