/*
 * Click handler for the home tab that opens TrainSearchActivity from the host's mActivity; the
 * Intent carries no extras and the click works whether or not a user is logged in.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.tab.TabHomeActivity;
import com.landarex.app.train.TrainSearchActivity;

//Train 火车票
public final class TabHomeTrainClickListener implements View.OnClickListener {
    final TabHomeActivity activity;

    public TabHomeTrainClickListener(
            TabHomeActivity tabHomeActivity) {
        this.activity = tabHomeActivity;
    }

    @Override
    //火车票搜索
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, TrainSearchActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
