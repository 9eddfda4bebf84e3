/*
 * Picking a self-pick address stores get type 2 and the chosen entry in DataUtil, then finishes
 * the screen. No result intent is set.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.landarex.app.takeout.TakeoutAdrListActivity2;
import com.landarex.app.utils.DataUtil;

/**
 * 自提收货地址点击监听器
 */
public final class SelfPickAdrItemClickListener implements
        AdapterView.OnItemClickListener {
    final TakeoutAdrListActivity2 activity;

    public SelfPickAdrItemClickListener(TakeoutAdrListActivity2 ma) {
        activity = ma;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        String text = "自提地址"
                + TakeoutAdrListActivity2.getSelfPickList(activity).get(position);
        // 记录自提方式及所选地址
        DataUtil.setGettype(2);
        DataUtil.setJz(TakeoutAdrListActivity2.getSelfPickList(activity).get(position));
        activity.mActivity.finish();
    }
}
