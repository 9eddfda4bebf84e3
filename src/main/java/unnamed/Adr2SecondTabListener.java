/*
 * Selects the second tab. It stores index 1, gives the second button the btn_left2 background and
 * the first btn_right, and shows the self-pick list view in place of the address list container.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.takeout.TakeoutAdrListActivity2;

/**
 * 第二项
 */
public final class Adr2SecondTabListener implements View.OnClickListener {
    final TakeoutAdrListActivity2 activity;

    public Adr2SecondTabListener(TakeoutAdrListActivity2 ma) {
        activity = ma;
    }

    @Override
    public final void onClick(View v) {
        // While index 1 is stored, Adr2ToggleListener ignores edit/cancel clicks.
        TakeoutAdrListActivity2.setTabIndex(activity, 1);
        TakeoutAdrListActivity2.getSecondTabButton(activity).setBackgroundResource(
                R.drawable.btn_left2);
        TakeoutAdrListActivity2.getFirstTabButton(activity).setBackgroundResource(
                R.drawable.btn_right);
        TakeoutAdrListActivity2.getSelfPickListView(activity).setVisibility(View.VISIBLE);
        TakeoutAdrListActivity2.getListContainer(activity).setVisibility(View.GONE);
    }
}
