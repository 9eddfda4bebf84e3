/*
 * Click handler on the my tab that opens JfUserPointActivity with the string extra "type" set to
 * "2", started from the host's mActivity without a login check.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.mall.JfUserPointActivity;
import com.landarex.app.tab.TabMyActivity;

//用户积分，类型2
public final class TabMyJfExchangeClickListener implements View.OnClickListener {
    final TabMyActivity activity;

    public TabMyJfExchangeClickListener(
            TabMyActivity tabMyActivity) {
        this.activity = tabMyActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("type", "2");
        intent.setClass(activity.mActivity, JfUserPointActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
