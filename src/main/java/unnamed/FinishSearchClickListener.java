/*
 * Click handler that closes the search screen by calling finish() on the stored activity's
 * mActivity, ignoring the clicked view.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutSearchActivity;

public final class FinishSearchClickListener implements View.OnClickListener
{
    final TakeoutSearchActivity activity;

    public FinishSearchClickListener(final TakeoutSearchActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onClick(final View view) {
        activity.mActivity.finish();
    }
}
