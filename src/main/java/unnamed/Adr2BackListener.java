/*
 * Back-button click handler for TakeoutAdrListActivity2; a click only finishes the activity's
 * mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutAdrListActivity2;

/**
 * 返回键点击监听器
 */
public final class Adr2BackListener implements View.OnClickListener {
    final TakeoutAdrListActivity2 activity;

    public Adr2BackListener(TakeoutAdrListActivity2 ma) {
        activity = ma;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
