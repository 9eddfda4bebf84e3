/*
 * Selects the first tab of TakeoutAdrListActivity2. It records index 0, gives the first button the
 * btn_left2 background and the second btn_right, and shows the address list container in place of
 * the self-pick list view. Adr2SecondTabListener does the mirror steps.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.takeout.TakeoutAdrListActivity2;

/**
 * 第一项
 */
public final class Adr2FirstTabListener implements View.OnClickListener {
    final TakeoutAdrListActivity2 activity;

    public Adr2FirstTabListener(TakeoutAdrListActivity2 ma) {
        activity = ma;
    }

    @Override
    public final void onClick(View v) {
        // Adr2ToggleListener checks this stored index before it switches list modes.
        TakeoutAdrListActivity2.setTabIndex(activity, 0);
        TakeoutAdrListActivity2.getFirstTabButton(activity).setBackgroundResource(
                R.drawable.btn_left2);
        TakeoutAdrListActivity2.getSecondTabButton(activity).setBackgroundResource(
                R.drawable.btn_right);
        TakeoutAdrListActivity2.getSelfPickListView(activity).setVisibility(View.GONE);
        TakeoutAdrListActivity2.getListContainer(activity).setVisibility(View.VISIBLE);
    }
}
