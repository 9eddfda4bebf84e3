/*
 * Click handler for the home tab that starts the zxing CaptureActivity from the host's mActivity
 * with a plain Intent, carrying no extras and checking no login state.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jycs.zxing.CaptureActivity;
import com.landarex.app.tab.TabHomeActivity;

public final class TabHomeScanClickListener implements View.OnClickListener {
    final TabHomeActivity activity;

    public TabHomeScanClickListener(
            TabHomeActivity tabHomeActivity) {
        this.activity = tabHomeActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, CaptureActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
