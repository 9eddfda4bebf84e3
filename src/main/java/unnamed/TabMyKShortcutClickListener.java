/*
 * Click handler on the my tab that opens UserKActivity directly from mActivity, with no login
 * check and no extras in the Intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.tab.TabMyActivity;
import com.landarex.app.user.UserKActivity;

//用户K币
public final class TabMyKShortcutClickListener implements View.OnClickListener {
    final TabMyActivity activity;

    public TabMyKShortcutClickListener(
            TabMyActivity tabMyActivity) {
        this.activity = tabMyActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, UserKActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
