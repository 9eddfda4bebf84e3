/*
 * Click handler that opens the SelectCity screen from the home tab's mActivity; it passes no
 * extras and uses startActivity, so no result comes back to this listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.tab.TabHomeActivity;
import com.landarex.app.user.SelectCity;

//选择地区
public final class TabHomeSelectCityClickListener implements View.OnClickListener {
    final TabHomeActivity activity;

    public TabHomeSelectCityClickListener(
            TabHomeActivity tabHomeActivity) {
        this.activity = tabHomeActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent i = new Intent();
        i.setClass(activity.mActivity, SelectCity.class);
        activity.mActivity.startActivity(i);
    }
}
