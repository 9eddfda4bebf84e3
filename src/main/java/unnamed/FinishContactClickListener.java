/*
 * Click listener that closes the contact screen by calling finish on the activity's mActivity; the
 * clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserContactActivity;

public final class FinishContactClickListener implements View.OnClickListener{
	final UserContactActivity activity;

	public FinishContactClickListener(UserContactActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onClick(View view)
    {
        activity.mActivity.finish();
    }
}
