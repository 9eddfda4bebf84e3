/*
 * Back-button click handler for TakeoutAdrListActivity; a click only finishes the activity's
 * mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutAdrListActivity;

/**
 * 返回监听器
 */
public final class AdrListBackListener implements View.OnClickListener {
    final TakeoutAdrListActivity activity;

    public AdrListBackListener(TakeoutAdrListActivity ma) {
        activity = ma;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
