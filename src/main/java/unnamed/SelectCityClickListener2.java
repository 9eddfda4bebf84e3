/*
 * Click handler that opens the SelectCity screen through an explicit intent on the list activity's
 * mActivity. It attaches no extras and requests no result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.takeout.TakeoutListActivity;
import com.landarex.app.user.SelectCity;

public final class SelectCityClickListener2 implements View.OnClickListener
{
    final TakeoutListActivity activity;

    public SelectCityClickListener2(final TakeoutListActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onClick(final View view) {
        final Intent intent = new Intent();
        intent.setClass(activity.mActivity, SelectCity.class);
        activity.mActivity.startActivity(intent);
    }
}
