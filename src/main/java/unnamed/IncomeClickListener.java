/*
 * Click handler on UserKActivity that opens UserIncomeActivity, started from the screen's
 * mActivity through an explicit Intent that carries no extras; no login or balance check runs
 * first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserIncomeActivity;
import com.landarex.app.user.UserKActivity;

public final class IncomeClickListener implements View.OnClickListener {
    final UserKActivity activity;

    public IncomeClickListener(UserKActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    	Intent intent = new Intent();
    	intent.setClass(activity.mActivity, UserIncomeActivity.class);
    	activity.mActivity.startActivity(intent);
    }

}
