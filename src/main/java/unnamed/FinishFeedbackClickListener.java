/*
 * Click listener that closes the feedback screen by calling finish on the activity's mActivity;
 * the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserFeedBackActivity;

public final class FinishFeedbackClickListener implements View.OnClickListener{
	final UserFeedBackActivity activity;

	public FinishFeedbackClickListener(UserFeedBackActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onClick(View view)
    {
        activity.mActivity.finish();
    }
}
