/*
 * Click handler on the my tab that opens UserChangeInfoActivity from the host's mActivity; it
 * starts the screen without checking login state and passes no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.tab.TabMyActivity;
import com.landarex.app.user.UserChangeInfoActivity;

public final class TabMyChangeInfoClickListener implements View.OnClickListener {
    final TabMyActivity activity;

    public TabMyChangeInfoClickListener(
            TabMyActivity tabMyActivity) {
        this.activity = tabMyActivity;
    }

    // 编辑
    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, UserChangeInfoActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
