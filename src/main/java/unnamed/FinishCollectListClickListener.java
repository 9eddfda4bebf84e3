/*
 * Click listener that closes the collect-list screen by calling finish on the activity's
 * mActivity; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserCollectListActivity;

public final class FinishCollectListClickListener implements View.OnClickListener{
	final UserCollectListActivity activity;

	public FinishCollectListClickListener(UserCollectListActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onClick(View view)
    {
        activity.mActivity.finish();
    }
}
