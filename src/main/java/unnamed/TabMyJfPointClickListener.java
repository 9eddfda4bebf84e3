/*
 * Click handler on the my tab that opens JfUserPointActivity with the string extra "type" set to
 * "1"; the extra may follow setClass since both only fill the Intent before startActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.JfUserPointActivity;
import com.landarex.app.tab.TabMyActivity;

//用户积分，类型1
public final class TabMyJfPointClickListener implements View.OnClickListener {
    final TabMyActivity activity;

    public TabMyJfPointClickListener(
            TabMyActivity tabMyActivity) {
        this.activity = tabMyActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, JfUserPointActivity.class);
        intent.putExtra("type", "1");
        activity.mActivity.startActivity(intent);
    }
}
