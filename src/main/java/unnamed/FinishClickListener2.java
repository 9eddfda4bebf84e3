/*
 * Click handler that closes the payment screen by calling finish() on the activity's mActivity
 * field, with no confirmation and nothing saved first.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.ResPayActivity;

public final class FinishClickListener2 implements View.OnClickListener {
    final ResPayActivity activity;

    public FinishClickListener2(ResPayActivity resPayActivity) {
        this.activity = resPayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.mActivity.finish();
    }
}
