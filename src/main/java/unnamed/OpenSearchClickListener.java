/*
 * Click handler that opens TakeoutSearchActivity from the takeout list. It builds an explicit
 * intent on the list activity's mActivity and attaches no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.takeout.TakeoutListActivity;
import com.landarex.app.takeout.TakeoutSearchActivity;

public final class OpenSearchClickListener implements View.OnClickListener
{
    final TakeoutListActivity activity;

    public OpenSearchClickListener(final TakeoutListActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onClick(final View view) {
        final Intent intent = new Intent();
        intent.setClass(activity.mActivity, TakeoutSearchActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
