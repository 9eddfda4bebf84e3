/*
 * Applies a tapped province. It shows the province's name, collapses the province panel, and
 * stores the name and id. It also clears city and area, so both must be chosen again for the new
 * province.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutAddAdrActivity;
import com.landarex.app.type.ProvinceType;

import java.util.ArrayList;

/**
 * 省份点击切换城市监听器
 */
public final class ProvinceSelectListener implements View.OnClickListener {
    final TakeoutAddAdrActivity activity;
    /**
     * This is the index given by the creator, not the index of the element to read; see onClick.
     */
    private final int position;
    private final ArrayList provinces;

    /**
     * The list is raw, so every element read is cast to ProvinceType.
     */
    public ProvinceSelectListener(TakeoutAddAdrActivity ma, ArrayList province, int position) {
        activity = ma;
        provinces = province;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The element read is position * 3 + 2. Position 0 reads element 2 and position 1 reads
        // element 5, so the list needs at least position * 3 + 3 entries.
        activity.showMessage(((ProvinceType) provinces.get(position * 3 + 2)).name);
        TakeoutAddAdrActivity.setProvinceCollapsed(activity, true);
        TakeoutAddAdrActivity.getProvinceCollapsedLayout(activity).setVisibility(View.VISIBLE);
        TakeoutAddAdrActivity.getProvinceExpandedLayout(activity).setVisibility(View.GONE);
        TakeoutAddAdrActivity.getProvinceTextView(activity).setText(((ProvinceType) provinces.get(position * 3 + 2)).name);
        TakeoutAddAdrActivity.setProvinceId(activity, ((ProvinceType) provinces.get(position * 3 + 2)).id);
        TakeoutAddAdrActivity.getCityTextView(activity).setText("");
        // Id 0 is the unselected value that the city and area tab listeners check before they load
        // anything.
        TakeoutAddAdrActivity.setCityId(activity, 0);
        TakeoutAddAdrActivity.getAreaTextView(activity).setText("");
        TakeoutAddAdrActivity.setAreaId(activity, 0);
    }
}
