/*
 * Click handler holding the home tab activity; each click builds a fresh Intent addressed to
 * SelectCity with mActivity as its context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.tab.TabHomeActivity;
import com.landarex.app.user.SelectCity;

//选择城市
public final class TabHomeSelectCityIntentListener implements View.OnClickListener {
    final TabHomeActivity activity;

    public TabHomeSelectCityIntentListener(
            TabHomeActivity tabHomeActivity) {
        this.activity = tabHomeActivity;
    }

    // 只创建意图，不启动界面
    @Override
    public final void onClick(View v) {
        Intent i = new Intent();
        i.setClass(activity.mActivity, SelectCity.class);

    }

}
