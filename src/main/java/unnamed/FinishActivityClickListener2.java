/*
 * Click listener that closes the change-info screen by calling finish on the activity's mActivity;
 * the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserChangeInfoActivity;

public final class FinishActivityClickListener2 implements View.OnClickListener{
	final UserChangeInfoActivity activity;

	public FinishActivityClickListener2(UserChangeInfoActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onClick(View view)
    {
        activity.mActivity.finish();
    }
}
